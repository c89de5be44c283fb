/*
 * Reuses the List screen; the constructor swaps in this list's array and reader before onCreate
 * reads them.
 */
package com.evsania.solution.book;

/** Lists the pages of List22. */
public class List2 extends List {
    public List2() {
        pages = R.array.list2_pages;
        reader = List22.class;
    }
}
