/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.garleza.model.entity;

public class Reserved {
}
