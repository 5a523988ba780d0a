package epic.learn.english;

/**
 * App-wide ad settings: the switch every screen checks, and the ad unit ids (placeholders).
 */
public class Epic_const {
    public static final boolean isActive_adMob = true;
    public static final String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-0000000000000000/0000000001";
    public static final String BANNER_AD_PUB_ID = "ca-app-pub-0000000000000000/0000000002";
}
