/*
 * Passes every ApiHelper call straight to the injected Retrofit ApiService, so a request runs only
 * when the returned Single is subscribed. Being a singleton, one instance is reused within its
 * Dagger component.
 */
package org.sytenia.talkroom.data.remote;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.sytenia.talkroom.data.model.User;
import org.sytenia.talkroom.data.remote.request.ContactUs;
import org.sytenia.talkroom.data.remote.response.ContactUsResponse;
import org.sytenia.talkroom.data.remote.response.TurnStunResponse;

@Singleton
public class AppApiHelper implements ApiHelper {


    private final ApiService appApi;

    @Inject
    public AppApiHelper(ApiService appApi) {
        this.appApi = appApi;
    }

    @Override
    public ApiHeader getApiHeader() {
        // No header object is built here, so callers get null.
        return null;
    }

    @Override
    public Single<User> fetchUsers() {
        return appApi.fetchUsers();
    }

    @Override
    public Single<TurnStunResponse> getServers() {
        return appApi.getServers();
    }

    @Override
    public Single<ContactUsResponse> saveContactUs(ContactUs contactUs) {
        return appApi.saveContactUs(contactUs);
    }
}
