/*
 * Holds one string identifier, assigned in the static initializer.
 */
package app.res.dimen;

public final class StringIds {
    public static final int mtrl_badge_content_description;

    static {
        mtrl_badge_content_description = 0x7f0f0000;
    }
}
