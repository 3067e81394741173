/*
 * Retrofit interface in which each method is an HTTP POST whose JSON reply is parsed into the
 * Single's type. Paths starting with a slash resolve from the host root, while "users" is relative
 * to the base URL's path.
 */
package org.sytenia.talkroom.data.remote;

import io.reactivex.rxjava3.core.Single;

import org.sytenia.talkroom.data.model.User;
import org.sytenia.talkroom.data.remote.request.ContactUs;
import org.sytenia.talkroom.data.remote.response.ContactUsResponse;
import org.sytenia.talkroom.data.remote.response.TurnStunResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("users")
    Single<User> fetchUsers();

    @POST("/getIceServer")
    Single<TurnStunResponse> getServers();

    @POST("/contactUs")
    Single<ContactUsResponse> saveContactUs(@Body ContactUs contactUs);

}
