/*
 * Marks the bindings that the component caches, so each is built once per component instance.
 */
package com.daldanex.daldanex.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface DaldaNexApplicationScope {
}
