package ee.forgr.capacitor.social.login;

/**
 * SocialLogin plugin stand-in (a client of a sign-in service, not rebuilt): the request codes of
 * Google sign-in, MIN included and MAX not.
 */
public class GoogleProvider {
    public static final int REQUEST_AUTHORIZE_GOOGLE_MIN = 9100;
    public static final int REQUEST_AUTHORIZE_GOOGLE_MAX = 9200;
}
