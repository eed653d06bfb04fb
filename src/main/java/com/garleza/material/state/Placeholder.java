/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.garleza.material.state;

public class Placeholder {
}
