/*
 * Declares the remote calls the app makes, each returning an RxJava Single that emits one parsed
 * response or an error, plus access to an ApiHeader.
 */
package org.sytenia.talkroom.data.remote;

import io.reactivex.rxjava3.core.Single;

import org.sytenia.talkroom.data.model.User;
import org.sytenia.talkroom.data.remote.request.ContactUs;
import org.sytenia.talkroom.data.remote.response.ContactUsResponse;
import org.sytenia.talkroom.data.remote.response.TurnStunResponse;

public interface ApiHelper {

    ApiHeader getApiHeader();

    public Single<User> fetchUsers();

    Single<TurnStunResponse> getServers();

    Single<ContactUsResponse> saveContactUs(ContactUs contactUs);
}
