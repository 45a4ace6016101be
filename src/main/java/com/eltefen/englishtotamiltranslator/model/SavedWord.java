package com.eltefen.englishtotamiltranslator.model;

/**
 * A word with its favourite flag: "1" for a dictionary favourite, "2" for a saved online
 * translation, "0" for none. The online screens read the same record as translation, details and
 * favoriteStatus.
 */
public class SavedWord extends DictionaryWord {
    public String type;
    public String favourite;
    public String translation;
    public String details;
    public String favoriteStatus;

    public SavedWord(String word, String meaning, String type, String favourite) {
        this.word = word;
        this.meaning = meaning;
        this.type = type;
        this.favourite = favourite;
        // These copies are taken here. Reassigning meaning, type or favourite later does not
        // update translation, details or favoriteStatus.
        this.translation = meaning;
        this.details = type;
        this.favoriteStatus = favourite;
    }

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }
}
