/*
 * Holds the fields of one server reply and never changes them after construction. The
 * constructor's parameter names differ from the fields they fill: uid goes to id, pic to name,
 * friends to items, msg to type, up to title, levelUp to message, and power to code.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.List;

public final class ServerReply {
    public final FlexibleHolder callback;
    public final String code;
    public final String id;
    public final List items;
    public final String message;
    public final String name;
    public final String title;
    public final String type;

    public ServerReply(String uid, String pic, ArrayList friends, String msg, String up,
                String levelUp, String power, FlexibleHolder playerLeftCallback) {
        this.id = uid;
        this.name = pic;
        this.items = friends;
        this.type = msg;
        this.title = up;
        this.message = levelUp;
        this.code = power;
        this.callback = playerLeftCallback;
    }
}
