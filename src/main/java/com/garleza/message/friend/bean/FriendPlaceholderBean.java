/*
 * Declares an empty class with no fields or methods.
 */
package com.garleza.message.friend.bean;

public class FriendPlaceholderBean  {

}
