/*
 * Pairs a name with an int count; the one-argument constructor leaves count at its default of 0.
 */
package com.garleza.model.entity;

/**
 * 带有名称的数值
 */
public class NamedCount {
    public String name;
    public int count;

    public NamedCount(String name) {
        this.name = name;
    }

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
