/*
 * Declares a class in the base view package with no members and no superclass.
 */
package com.daldanex.daldanex.base.view;

public class BaseFragment {
}
