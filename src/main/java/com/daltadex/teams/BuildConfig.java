package com.daltadex.teams;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cisco.wx2.android.msintune";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "intunemam";
  public static final int VERSION_CODE = 4098274;
  public static final String VERSION_NAME = "44.3.0.109";
  public static final String GIT_COMMIT_SHA = "964f07ad6d7";
  public static final String BUILD_TIME = "2024-03-14T00:00.000Z";

  public static final String loginAppScheme = "webex-intune";
  public static final boolean enableNativeFeedback = true;
  public static final boolean enableGuestLogin = true;

  public static final String BRANCH_NAME = "WxRel44.3-MainFeb8";
  public static final String prodApplicationId = "com.cisco.wx2.android";
  public static final String canaryApplicationId = "com.cisco.wx2.android.test.canary";
  public static final String experimentalApplicationId = "com.cisco.wx2.android.test.exp";
  public static final boolean isRestApiTestVersion = false;
  public static final boolean CI_BUILD = false;
  public static final String intuneCanaryApplicationId = "com.cisco.wx2.android.canary.intune";
  public static final String msintuneApplicationId = "com.cisco.wx2.android.msintune";
}
