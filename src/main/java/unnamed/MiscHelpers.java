/*
 * Static helpers map a presentation MembersType to the domain one, filter and tag Android log
 * output, turn blank text into empty strings, and wrap groups, remote contacts or users as Contact
 * lists. Instances also act as a Compose snapshot mutation policy. Nine shared instances differ
 * only by a numeric kind. Equivalence is the same for every kind; kind changes only the name that
 * toString reports.
 */
package unnamed;

import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.core.type.ResolvedType;
import android.graphics.Bitmap;
import android.util.Log;
import androidx.compose.runtime.SnapshotMutationPolicy;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IRemoteContact;
import com.melronix.core.entities.IUser;
import com.melronix.member.domain.model.MembersType;
import com.melronix.messenger.contacts.Contact;

import java.io.IOException;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.apache.hc.core5.http.NotImplementedException;
import org.apache.hc.core5.http.ProtocolException;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class MiscHelpers implements SnapshotMutationPolicy {

    public static MiscHelpers instance;

    /**
     * Read only by toString, where 8 yields the structural equality name.
     */
    public final int kind;

    public static final MiscHelpers KIND_1 = new MiscHelpers(1);
    public static final MiscHelpers KIND_2 = new MiscHelpers(2);
    public static final MiscHelpers KIND_3 = new MiscHelpers(3);
    public static final MiscHelpers KIND_4 = new MiscHelpers(4);
    public static final MiscHelpers KIND_5 = new MiscHelpers(5);
    public static final MiscHelpers KIND_6 = new MiscHelpers(6);
    public static final MiscHelpers KIND_7 = new MiscHelpers(7);
    public static final MiscHelpers KIND_8 = new MiscHelpers(8);
    public static final MiscHelpers KIND_9 = new MiscHelpers(9);

    public MiscHelpers(int kind) {
        this.kind = kind;
    }



    /**
     * Maps by ordinal, so it relies on the presentation enum's order: 0 is CONTACTS, 1 ROLES, 2
     * CIRCLES, 3 BOTS. Any other ordinal calls Failures.noBranchMatched and gives null if that
     * call returns.
     */
    public static MembersType toDomainMembersType(com.melronix.lists.presentation.editlistmembers.model.MembersType type) {
        switch (type.ordinal()) {
            case 0:
                return MembersType.CONTACTS;
            case 1:
                return MembersType.ROLES;
            case 2:
                return MembersType.CIRCLES;
            case 3:
                return MembersType.BOTS;
            default:
                Failures.noBranchMatched();
                return null;
        }
    }

    /**
     * Passes only WARN and above: INFO (4) fails against WARN (5), while ERROR (6) passes.
     */
    public static boolean isLoggable(int priority) {
        return Log.WARN <= priority;
    }

    public static void log(int priority, String tag, String message) {
        // Every tag gets the "unknown:" prefix, so "Net" is logged as "unknown:Net".
        Log.println(priority, "unknown:" + tag, message);
    }

    public static void logWithThrowable(int priority, String tag, String message, Throwable tr) {
        // Appends the stack trace after a newline; with a null throwable the message still ends in
        // a trailing newline.
        Log.println(priority, StringFormat.concat("unknown:", tag), message + '\n' + (tr == null ? "" : Log.getStackTraceString(tr)));
    }

    /**
     * Blank text and the literal word "null" both become empty: "  " and "null" give "", "a" stays
     * "a", and null gives "".
     */
    public static String nullToEmpty(String value) {
        if (value == null || StringsKt.isBlank(value) || value.equals("null")) {
            value = null;
        }
        return (value == null) ? "" : value;
    }

    public static ArrayList toGroupContacts(List<IGroup> groups) {
        // Sized to the input. A null list throws here, unlike toUserContacts.
        ArrayList contacts = new ArrayList(groups.size());
        for (IGroup group : groups) {
            contacts.add(new Contact(group));
        }
        return contacts;
    }

    public static ArrayList toRemoteContacts(ArrayList<IRemoteContact> remoteContacts) {
        ArrayList contacts = new ArrayList(remoteContacts.size());
        for (IRemoteContact remoteContact : remoteContacts) {
            // Forces an early NullPointerException on a null element, before a Contact is built.
            remoteContact.getClass();
            contacts.add(new Contact(remoteContact));
        }
        return contacts;
    }

    public static ArrayList toUserContacts(List<IUser> list) {
        // A null list yields a new empty list instead of throwing.
        if (list == null) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (IUser user : list) {
            arrayList.add(new Contact(user));
        }
        return arrayList;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        // Delegated to TextUtils2.safeEquals for every kind.
        return TextUtils2.safeEquals(a, b);
    }

    @Override
    public String toString() {

        // Only kind 8 gets its own name. Kinds 1–7, 9 and any other value fall back to
        // Object.toString.
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
                return super.toString();
            case 8:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

}
