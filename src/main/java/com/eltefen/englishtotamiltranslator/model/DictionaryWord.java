package com.eltefen.englishtotamiltranslator.model;

import java.io.Serializable;

/** An English word with its Tamil meaning. */
public class DictionaryWord implements Serializable {
    /**
     * Serializable so that subclasses such as SavedWord can travel as Intent extras.
     */
    public String word;
    public String meaning;
}
