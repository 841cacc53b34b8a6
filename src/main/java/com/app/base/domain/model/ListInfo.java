/*
 * Holds the items of a list-shaped body; built with no arguments, list stays null until the second
 * constructor supplies one.
 */
package com.app.base.domain.model;

import java.util.List;

/**
 * A plain list body: {"list": [...]}.
 */
public class ListInfo<T> {

    private List<T> list;

    public ListInfo() {
    }

    public ListInfo(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }
}
