/*
 * Adds the position to the char code of 'A'; positions past 25 leave the alphabet, so 26 gives
 * "[".
 */
package app.util;

/**
 * Option letters of a question: position 0 is "A", 1 is "B", and so on.
 */
public class ChoiceUtil {

    public static String getChoiceLetter(int position) {
        return String.valueOf((char) ('A' + position));
    }
}
