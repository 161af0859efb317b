package com.ui.analytics.support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the value types of the library whose implementations are written as builders.
 */
@Target(ElementType.TYPE)
public @interface Style {
}
