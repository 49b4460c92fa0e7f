/*
 * Returns a fresh StringBuilder that already holds the given character, ready for further appends.
 */
package co.lanrivex.trackingcore.fragments.manager;

public final class StringBuilderFactory {
    public static StringBuilder appendChar(char c) {
        StringBuilder sb = new StringBuilder();
        sb.append(c);
        return sb;
    }
}
