/*
 * Adds nothing to Message, so only its type sets it apart from a plain Message.
 */
package com.mellelor.rent.bean.message;

public class MessageOpenMainFragment extends Message {
}
