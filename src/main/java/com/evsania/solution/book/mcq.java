/*
 * Reuses the List screen; the constructor sets the mcq array and mcq2 as reader before onCreate
 * runs.
 */
package com.evsania.solution.book;

/** Lists the pages of mcq2. */
public class mcq extends List {
    public mcq() {
        pages = R.array.mcq_pages;
        reader = mcq2.class;
    }
}
