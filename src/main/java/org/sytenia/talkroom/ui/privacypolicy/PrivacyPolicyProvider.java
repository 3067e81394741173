/*
 * Declares that PrivacyPolicyFragment gets its own Android injector, whose subcomponent installs
 * PrivacyPolicyModule.
 */
package org.sytenia.talkroom.ui.privacypolicy;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class PrivacyPolicyProvider {

    @ContributesAndroidInjector(modules = PrivacyPolicyModule.class)
    abstract PrivacyPolicyFragment providePrivacyPolicyFragmentProvider();
}
