/*
 * Combines three roles. Its instances are tagged constants, and tag 5 is the only one with its own
 * toString. Static helpers open a base64 image data URL as a stream and map member models between
 * the domain and view layers in both directions, with one branch per variant each way. An instance
 * method turns a user entity into the model shown in member lists, replacing missing names with
 * empty strings and a missing avatar flag with false.
 */
package unnamed;

import android.media.CamcorderProfile;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.facebook.imagepipeline.request.ImageRequest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class SharedFlagPolicy implements ConstantsHolder, ConstantsHolder2 {
    public static final SharedFlagPolicy constantTagOne;
    public static final SharedFlagPolicy constantTagTwo;
    public static final String[] EMPTY_STRINGS;
    public static final SharedFlagPolicy constantTagFour;
    public static final SharedFlagPolicy constantTagFive;
    public static final SharedFlagPolicy constantTagSix;
    public static final SharedFlagPolicy constantTagSeven;
    public static final SharedFlagPolicy constantTagEight;
    /**
     * Tells the shared constants apart: tags 1, 2 and 4 through 8 are created, and toString
     * switches on this value.
     */
    public final int tag;

    static {
        constantTagOne = new SharedFlagPolicy(1);
        constantTagTwo = new SharedFlagPolicy(2);
        EMPTY_STRINGS = new String[0];
        constantTagFour = new SharedFlagPolicy(4);
        constantTagFive = new SharedFlagPolicy(5);
        constantTagSix = new SharedFlagPolicy(6);
        constantTagSeven = new SharedFlagPolicy(7);
        constantTagEight = new SharedFlagPolicy(8);
    }

    public SharedFlagPolicy(int tag) {
        super();
        this.tag = tag;
    }

    /**
     * Returns a stream over the decoded bytes. It reports through Failures.report and returns null
     * when the image prefix, the comma or the base64 marker is missing.
     */
    public static ByteArrayInputStream openImageDataUrl(String url) {
        if(!url.startsWith("data:image")) {
            Failures.report("Not a valid image data URL.");
            return null;
        }

        // 44 is the character code of the comma that separates the header from the payload.
        int commaIndex = url.indexOf(44);
        if(commaIndex != -1) {
            // Only the part before the first comma must end in ";base64". For example,
            // "data:image/png;base64,AAAA" passes and decodes "AAAA", while "data:image/png,AAAA"
            // is rejected.
            if(!url.substring(0, commaIndex).endsWith(";base64")) {
                Failures.report("Not a base64 image data URL.");
                return null;
            }

            // Flag 0 is Base64.DEFAULT on Android; a malformed payload makes Base64.decode throw
            // IllegalArgumentException instead of returning null.
            return new ByteArrayInputStream(Base64.decode(url.substring(commaIndex + 1), 0));
        }

        Failures.report("Missing comma in data URL.");
        return null;
    }

    /**
     * Checks the domain member variants one class at a time and builds the matching view model.
     * LocalListMember is rejected through IllegalStateHelper.fail, and any unlisted type reaches
     * Failures.unreachable.
     */
    public static Member2 mapToViewModel(MessageModel2 model) {
        model.getClass();
        if (model instanceof ReportEntry) {
            return new User(
                    ((ReportEntry) model).id,
                    ((ReportEntry) model).name,
                    ((ReportEntry) model).department,
                    ((ReportEntry) model).jobTitle,
                    ((ReportEntry) model).roles
            );
        } else if (model instanceof Bot) {
            return new BotModel(((Bot) model).id, ((Bot) model).name);
        } else if (model instanceof CircleInfo) {
            return new GroupModel(
                    ((CircleInfo) model).id,
                    ((CircleInfo) model).name,
                    ((CircleInfo) model).description
            );
        } else if (model instanceof RoleDraft) {
            RoleDraft draft = (RoleDraft) model;
            String id = draft.id;
            String name = draft.name;
            String description = draft.description;
            // The three strings are null-checked together. The Role2 is then constructed with
            // empty id and name, and its id, name and description are set from the draft.
            StringHelpers.checkAllNotNull(id, name, description);
            EmptyList emptyList = EmptyList.INSTANCE;
            Role2 role = new Role2("", "", description, emptyList);
            role.id = id;
            role.name = name;
            role.description = description;
            // The fence keeps the field writes ordered before the returned reference is stored
            // anywhere else.
            VarHandle.storeStoreFence();
            return role;
        } else if (model instanceof LocalListMember) {
            IllegalStateHelper.fail("Member.Local.List is not a valid member type in this context");
            return null;
        } else if (model instanceof MemberEntry) {
            return new MemberModel(
                    ((MemberEntry) model).id,
                    ((MemberEntry) model).name,
                    ((MemberEntry) model).department,
                    ((MemberEntry) model).jobTitle,
                    ((MemberEntry) model).roles,
                    ((MemberEntry) model).status
            );
        } else if (model instanceof Bot2) {
            Bot2 bot = (Bot2) model;
            String id = bot.id;
            String name = bot.name;
            id.getClass();
            name.getClass();
            EmptyList emptyList = EmptyList.INSTANCE;
            // As in the role branch, the bot model is constructed with empty strings and then
            // given the id and name from Bot2.
            Bot2Model bot2Model = new Bot2Model("", "", "", emptyList);
            bot2Model.id = id;
            bot2Model.name = name;
            VarHandle.storeStoreFence();
            return bot2Model;
        } else {
            Failures.unreachable();
            return null;
        }
    }

    /**
     * Reverses the static mapToViewModel: each view model class maps back to its domain class, so
     * ReportEntry to User and back keeps the same five fields. No branch here produces
     * LocalListMember.
     */
    public static MessageModel2 mapToDomainModel(Member2 member) {
        member.getClass();
        if (member instanceof User) {
            User user = (User) member;
            return new ReportEntry(
                    user.userId,
                    user.name,
                    user.department,
                    user.jobTitle,
                    user.roles
            );
        } else if (member instanceof BotModel) {
            BotModel bot = (BotModel) member;
            return new Bot(bot.id, bot.name);
        } else if (member instanceof GroupModel) {
            GroupModel group = (GroupModel) member;
            // Passes 1 as the first CircleInfo argument; roles and groups round-trip without it.
            return new CircleInfo(1, group.id, group.name, group.description);
        } else if (member instanceof Role2) {
            Role2 role = (Role2) member;
            return new RoleDraft(1, role.id, role.name, role.description);
        } else if (member instanceof MemberModel) {
            MemberModel model = (MemberModel) member;
            return new MemberEntry(
                    model.id,
                    model.name,
                    model.department,
                    model.jobTitle,
                    model.roles,
                    model.status
            );
        } else if (member instanceof Bot2Model) {
            Bot2Model bot2 = (Bot2Model) member;
            return new Bot2(bot2.id, bot2.name);
        } else {
            Failures.unreachable();
            return null;
        }
    }

    /**
     * Maps a circle member to the model the member lists show (ListCircleMembersViewModel).
     */
    public final MemberUiModel mapToViewModel(com.melronix.core.entities.IUser user) {
        user.getClass();
        // A null first or last name becomes "", and a null from hasAvatar counts as false, so
        // these three values are never null in the model. Department and job title are always
        // empty, and roles is always an empty list.
        String firstName = user.getFirstName();
        String lastName = user.getLastName();
        return new MemberUiModel(user.getUserId(), firstName == null ? "" : firstName, lastName == null ? "" : lastName, "", "", EmptyList.INSTANCE, Boolean.TRUE.equals(user.hasAvatar()));
    }

    @Override
    public String toString() {
        // Tag 5 is the only tag with a name of its own; every other tag falls back to
        // Object.toString.
        switch(this.tag) {
            case 5: {
                return "NeverEqualPolicy";
            }
            default: {
                return super.toString();
            }
        }
    }

}
