/*
 * Four constants in declaration order, NA first, fixing ordinal() and values() order.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingSignInSignUpType {
    NA,
    SignIn,
    SignUp,
    SignInAndJoin;
}
