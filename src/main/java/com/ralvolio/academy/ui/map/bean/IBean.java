/*
 * Generic base type whose subclasses turn themselves into a value of T.
 */
package com.ralvolio.academy.ui.map.bean;

public abstract class IBean<T> {
    abstract T parse();
}
