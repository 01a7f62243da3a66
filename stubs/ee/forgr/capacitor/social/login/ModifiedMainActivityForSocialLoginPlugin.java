package ee.forgr.capacitor.social.login;

/**
 * SocialLogin plugin stand-in (a client of a sign-in service, not rebuilt): the marker the plugin
 * asks of an activity that forwards its Google sign-in results.
 */
public interface ModifiedMainActivityForSocialLoginPlugin {
    void IHaveModifiedTheMainActivityForTheUseWithSocialLoginPlugin();
}
