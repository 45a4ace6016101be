/*
 * Holds one dictionary row as findWord returns it.
 */
package com.eltefen.englishtotamiltranslator.model;

/** A dictionary entry; every field is null when the word is not found. */
public class WordResult {
    /**
     * Set only by the constructor; there are no setters.
     */
    private String word, type, meaning, synonym, antonym;

    public WordResult() {
    }

    /**
     * The arguments come in the order word, type, meaning, synonym, antonym, the same order as
     * findWord's SELECT columns.
     */
    public WordResult(String word, String type, String meaning, String synonym, String antonym) {
        this.word = word;
        this.type = type;
        this.meaning = meaning;
        this.synonym = synonym;
        this.antonym = antonym;
    }

    public String getWord() {
        return word;
    }

    public String getType() {
        return type;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getSynonym() {
        return synonym;
    }

    public String getAntonym() {
        return antonym;
    }
}
