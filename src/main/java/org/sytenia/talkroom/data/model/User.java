/*
 * Plain data holder for a user record with public, nullable fields.
 */
package org.sytenia.talkroom.data.model;

public class User {

    public String name;

    public Long id;

    public String createdAt;

    public String updatedAt;
}
