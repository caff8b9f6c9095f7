package app.plank.rater;

/**
 * The rating prompt that Activity_Home shows from the fifth launch on, until it is answered.
 */
public class AppRater {
    public static final String label = "AppRater";
}
