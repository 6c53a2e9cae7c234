/*
 * Tells a listener whether a search parameter is added or cleared.
 */
package com.mellelor.rent.view

enum class SearchParamAction {

    actionClear,
    actionAdd
}
