// Stand-in for RongCloud IM SDK 5.x @MessageTag (not served by any registry): the wire object
// name of a MessageContent type and how the stand-in store treats it (flag bits below).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Not stored, not counted. */
    int NONE = 0;
    /** Stored in the conversation history. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread (bit 2 set on top of ISPERSISTED). */
    int ISCOUNTED = 3;
    /** Status message: handed to listeners only, never stored. */
    int STATUS = 16;

    String value();

    int flag() default NONE;
}
