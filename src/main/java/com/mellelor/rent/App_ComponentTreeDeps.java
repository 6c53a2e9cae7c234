/*
 * Declares an empty final class with no members or annotations.
 */
package com.mellelor.rent;

public final class App_ComponentTreeDeps {
}
