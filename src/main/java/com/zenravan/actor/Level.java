package com.zenravan.actor;

/**
 * One level: the word to spell and the number of moves allowed.
 */
public class Level {
    private final String word;
    private final int numMoves;

    public Level(String word, int numMoves) {
        this.word = word;
        this.numMoves = numMoves;
    }

    public String getWord() {
        return word;
    }

    public int getNumMoves() {
        return numMoves;
    }
}
