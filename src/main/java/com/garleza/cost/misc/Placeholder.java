/*
 * Declares an empty public class with no fields or methods.
 */
package com.garleza.cost.misc;

public class Placeholder {
}
