/*
 * RecyclerView adapter over the mixed row list items, which holds HeaderItem, ContactItem and
 * HelpItem objects. getItemViewType maps each row class to view type 0, 1 or 2, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. A contact row reads filterText,
 * sortType, selection state and the avatar loader through the adapter kept in its holder. The
 * list-editing methods keep one layout: an optional count header at index 0, then the given rows,
 * then help rows as footers at the end. Each of those editing methods notifies RecyclerView of the
 * change.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melronix.core.entities.IContact;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.LabelView;
import com.melronix.messenger.uicomponents.ThemedCheckBox;
import com.melronix.messenger.uicomponents.menu.SortType;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ContactsAdapter extends RecyclerView.Adapter {
    /**
     * Used by onBindViewHolder, through the holder's adapter, to bind user avatars; group avatars
     * go through the static AvatarLoader.setGroupAvatar instead.
     */
    public final AvatarLoader avatarLoader;
    public ContactClickListener clickListener;
    public ArrayList excludedContacts;
    public ArrayList items;
    public ContactLongClickListener longClickListener;
    public boolean selectionEnabled;
    /**
     * When selectionEnabled is set, this list is checked with contains against each row's IContact
     * at bind time, and the result is copied into the row's selected flag and its checkbox.
     */
    public ArrayList selectedContacts;
    /**
     * Starts empty; any non-empty value switches contact rows into search layout, where the name
     * is highlighted and job title, department and matching role names are shown.
     */
    public String filterText;
    public boolean isSubgroup;
    /**
     * onBindViewHolder reads only its ordinal: 0 takes first-name-first text, 1 takes
     * last-name-first, and any other ordinal yields no sort-based name, so the row falls back to
     * getName.
     */
    public SortType sortType;
    /**
     * The HeaderItem placed at index 0 by setMembersCountHeader; setItems keeps it only while it
     * is still the first row, and clearAll drops it.
     */
    private HeaderItem countHeader;
    public static final ContactsAdapterCompanion Companion = new ContactsAdapterCompanion();
    /**
     * Separator for joining matched role names, so roles Sales and Sales Lead become "Sales ·
     * Sales Lead".
     */
    private static final String SPACE_DOT_SPACE = " \u00B7 ";

    public ContactsAdapter() {
        super();
        this.items = new ArrayList<>();
        this.excludedContacts = new ArrayList<>();
        this.avatarLoader = new AvatarLoader();
        this.selectedContacts = new ArrayList<>();
        this.sortType = SortType.FIRST_NAME;
        this.filterText = "";
    }

    @Override  // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Codes 0 header, 1 contact and 2 help must match the cases in onCreateViewHolder, because
     * each bind branch casts the row according to the holder type.
     */
    @Override  // RecyclerView.Adapter
    public final int getItemViewType(int n) {
        try {
            if (this.items.get(n) instanceof HeaderItem) {
                return 0;
            }
            if (this.items.get(n) instanceof ContactItem) {
                return 1;
            }
            if (this.items.get(n) instanceof HelpItem) {
                return 2;
            }
            // Any other row class throws; the catch passes the throwable through sneakyThrow, so
            // this checked Exception leaves the method unchanged without a throws clause.
            throw new Exception("Unexpected view type " + this.items.get(n).getClass().getSimpleName());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override  // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int n) {
        // Header rows only show the HeaderItem title; the cast relies on getItemViewType having
        // sent this position to a HeaderViewHolder.
        if (viewHolderBase instanceof HeaderViewHolder) {
            Object dividerItem = this.items.get(n);
            ((HeaderViewHolder) viewHolderBase).title.setText(((HeaderItem) dividerItem).title);
            return;
        }
        if (viewHolderBase instanceof ContactViewHolder2) {
            Object dividerItem = this.items.get(n);
            ContactItem contactItem = (ContactItem) dividerItem;
            View view = ((ContactViewHolder2) viewHolderBase).itemView;
            ThemedCheckBox themedCheckBox = ((ContactViewHolder2) viewHolderBase).checkBox;
            View view2 = ((ContactViewHolder2) viewHolderBase).icon;
            AvatarView avatarView = ((ContactViewHolder2) viewHolderBase).avatar;
            IContact iContact = contactItem.contact;
            TextView textView = ((ContactViewHolder2) viewHolderBase).nameView;
            TextView textView2 = ((ContactViewHolder2) viewHolderBase).departmentView;
            TextView textView3 = ((ContactViewHolder2) viewHolderBase).jobTitleView;
            TextView textView4 = ((ContactViewHolder2) viewHolderBase).rolesView;
            View view3 = ((ContactViewHolder2) viewHolderBase).detailsContainer;
            // All list state below is read through the holder's own adapter reference, which
            // onCreateViewHolder set when it built the holder with this adapter.
            ContactsAdapter contactsAdapter = ((ContactViewHolder2) viewHolderBase).adapter;
            AvatarLoader avatarLoader = contactsAdapter.avatarLoader;
            // Search mode: the name is highlighted and job title, department and matching roles
            // are bound; the else branch hides all three detail views instead.
            if (contactsAdapter.filterText.length() > 0) {
                int ordinal = contactsAdapter.sortType.ordinal();
                String string;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        string = null;
                    } else {
                        string = iContact.getLastNameFirstName();
                    }
                } else {
                    string = iContact.getFirstNameLastName();
                }
                // Falls back to getName when the sort ordinal is neither 0 nor 1, or when the
                // chosen name is null.
                if (string == null) {
                    string = iContact.getName();
                }
                ((ContactViewHolder2) viewHolderBase).setHighlightedText(textView, string);
                View view4 = ((ContactViewHolder2) viewHolderBase).rolesDivider;
                View view5 = ((ContactViewHolder2) viewHolderBase).jobDivider;
                String string5 = iContact.getJobTitle();
                boolean hasJobTitle;
                if (string5 != null) {
                    // The boolean from bindOptionalText drives the container and divider
                    // visibility below; a null job title counts as absent and bindOptionalText is
                    // not called.
                    hasJobTitle = ((ContactViewHolder2) viewHolderBase).bindOptionalText(textView3, string5);
                } else {
                    hasJobTitle = false;
                }
                String string7 = iContact.getDepartment();
                boolean hasDepartment;
                if (string7 != null) {
                    hasDepartment = ((ContactViewHolder2) viewHolderBase).bindOptionalText(textView2, string7);
                } else {
                    hasDepartment = false;
                }
                List<String> list = iContact.getRolesNames();
                String string10;
                // Only roles whose name contains filterText, ignoring case, are kept: with the
                // filter "man", roles Admin and Manager give just "Manager".
                if (list != null) {
                    ArrayList arrayList2 = new ArrayList<>();
                    for (Object role : list) {
                        String roleName = (String) role;
                        if (StringsKt.contains(roleName, contactsAdapter.filterText, true)) {
                            arrayList2.add(role);
                        }
                    }
                    string10 = CollectionJoiner.join(arrayList2, SPACE_DOT_SPACE, null, null, null, 62);
                } else {
                    string10 = null;
                }
                boolean hasRoles;
                if (string10 != null) {
                    hasRoles = ((ContactViewHolder2) viewHolderBase).bindOptionalText(textView4, string10);
                } else {
                    hasRoles = false;
                }
                // The details container hides only when all three
                // fields are absent.
                view3.setVisibility(!hasJobTitle && !hasDepartment && !hasRoles ? View.GONE : View.VISIBLE);
                // jobDivider shows only when roles are present together with a job title or a
                // department; rolesDivider, below, shows only when both job title and department
                // are present.
                if (hasRoles && (hasJobTitle || hasDepartment)) {
                    view5.setVisibility(View.VISIBLE);
                } else {
                    view5.setVisibility(View.GONE);
                }
                if (hasJobTitle && hasDepartment) {
                    view4.setVisibility(View.VISIBLE);
                } else {
                    view4.setVisibility(View.GONE);
                }
            } else {
                // Outside search mode all detail views are hidden and the name is bolded according
                // to its sort key.
                view3.setVisibility(View.GONE);
                textView4.setVisibility(View.GONE);
                textView3.setVisibility(View.GONE);
                textView2.setVisibility(View.GONE);
                // The pair holds the full display name and the leading part to bold. Ordinal 0
                // gives first-name-last-name with the first name, 1 gives last-name-first-name
                // with the last name, and any other ordinal gives two nulls.
                int ordinal = contactsAdapter.sortType.ordinal();
                Pair pair;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        pair = new Pair<>(null, null);
                    } else {
                        pair = new Pair<>(iContact.getLastNameFirstName(), iContact.getLastName());
                    }
                } else {
                    pair = new Pair<>(iContact.getFirstNameLastName(), iContact.getFirstName());
                }
                String string3 = (String) pair.getFirst();
                String string4 = (String) pair.getSecond();
                // Bot contacts always get their whole first-name-last-name text in bold, whatever
                // the sort.
                if (iContact.getContactType() == IContact.ContactType.BOT) {
                    String firstNameLastName = iContact.getFirstNameLastName();
                    StyleSpan span = new StyleSpan(Typeface.BOLD);
                    SpannableStringBuilder builder = new SpannableStringBuilder(firstNameLastName);
                    builder.setSpan(span, 0, firstNameLastName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    textView.setText(builder);
                } else {
                    if (string3 != null && string4 != null) {
                        StyleSpan span = new StyleSpan(Typeface.BOLD);
                        SpannableStringBuilder builder = new SpannableStringBuilder(string3);
                        // The span covers the first string4.length() characters of string3: for
                        // "Anna Berg" with first name "Anna", it spans characters 0 to 4, so only
                        // "Anna" is bold.
                        builder.setSpan(span, 0, string4.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        textView.setText(builder);
                    } else {
                        textView.setText(iContact.getName());
                    }
                }
            }
            TextView view6 = ((ContactViewHolder2) viewHolderBase).memberCount;
            // The member number arrives as a string and is parsed with Integer.parseInt, which
            // throws NumberFormatException on non-numeric text.
            String string11 = iContact.getMemberNumber();
            if (string11 != null) {
                boolean thisUserInSubgroup = iContact.isThisUserInSubgroup();
                int memberCount;
                // Outside a subgroup, and when this user is not in the subgroup, one is
                // subtracted: "12" shows 11 members, and "2" becomes 1, which picks the one_member
                // string.
                if (!contactsAdapter.isSubgroup && !thisUserInSubgroup) {
                    memberCount = Integer.parseInt(string11) - 1;
                } else {
                    memberCount = Integer.parseInt(string11);
                }
                String memberText;
                if (memberCount == 1) {
                    memberText = view6.getContext().getString(R.string.one_member);
                } else {
                    memberText = view6.getContext().getString(R.string.n_members, String.valueOf(memberCount));
                }
                view6.setText(memberText);
            }
            // Set on every bind, whether or not a member number exists, so the count view is
            // hidden for contacts without one.
            view6.setVisibility(iContact.getMemberNumber() != null ? View.VISIBLE : View.GONE);
            // Users get a round avatar and groups a group avatar, both small; any other contact
            // value leaves avatarView as it is.
            Object contact = iContact.getContact();
            if (contact instanceof IUser) {
                Object user = iContact.getContact();
                avatarLoader.bindCircleUserAvatar((IUser) user, avatarView, AvatarView.AvatarSize.SMALL);
            } else if (contact instanceof IGroup) {
                Object group = iContact.getContact();
                AvatarView.AvatarSize size = AvatarView.AvatarSize.SMALL;
                AvatarLoader.setGroupAvatar((IGroup) group, avatarView, size);
            }
            Iterator iterator = contactsAdapter.excludedContacts.iterator();
            if (iterator.hasNext()) {
                throw StringFormatter.unexpectedElement(iterator);
            }
            // The icon view is always hidden here, though its alpha still follows the disabled
            // state below.
            view2.setVisibility(View.GONE);
            String string12 = iContact.getOrganisationName();
            LabelView labelView = ((ContactViewHolder2) viewHolderBase).organisationView;
            if (string12 != null) {
                labelView.setText(string12);
                labelView.setVisibility(View.VISIBLE);
            } else {
                labelView.setVisibility(View.GONE);
            }
            // Disabled rows are drawn at half alpha and made unclickable; both branches set all
            // four views, since a bound row keeps whatever values it last received.
            boolean checked = contactItem.isDisabled;
            if (checked) {
                textView.setAlpha(0.5f);
                avatarView.setAlpha(0.5f);
                view2.setAlpha(0.5f);
                themedCheckBox.setAlpha(0.5f);
            } else {
                textView.setAlpha(1.0f);
                avatarView.setAlpha(1.0f);
                view2.setAlpha(1.0f);
                themedCheckBox.setAlpha(1.0f);
            }
            boolean bl2 = !checked;
            view.setEnabled(bl2);
            themedCheckBox.setEnabled(bl2);
            // Checkbox state is re-read from selectedContacts on each bind; when selection is off,
            // this block leaves the checkbox visibility unchanged. The fence orders the
            // dispatcher's field writes before it is handed to the listener.
            if (contactsAdapter.selectionEnabled) {
                contactItem.selected = contactsAdapter.selectedContacts.contains(iContact);
                themedCheckBox.setVisibility(View.VISIBLE);
                themedCheckBox.setChecked(contactItem.selected);
                ProxyDispatcher proxyDispatcher = new ProxyDispatcher(24);
                proxyDispatcher.receiver = contactsAdapter;
                proxyDispatcher.argument = contactItem;
                VarHandle.storeStoreFence();
                themedCheckBox.setOnCheckedChangeListener(proxyDispatcher);
            }
            // Row clicks go to a dispatcher given the adapter, holder and item; a new one is made
            // on every bind, so it refers to the item currently bound.
            ContactClickDispatcher clickDispatcher = new ContactClickDispatcher(0);
            clickDispatcher.adapter = contactsAdapter;
            clickDispatcher.holder = (ContactViewHolder2) viewHolderBase;
            clickDispatcher.item = contactItem;
            VarHandle.storeStoreFence();
            view.setOnClickListener(clickDispatcher);
            ContactLongClickHandler longClickHandler = new ContactLongClickHandler();
            VarHandle.storeStoreFence();
            view.setOnLongClickListener(longClickHandler);
            return;
        }
        // Help rows show their text and send clicks to a ClickHandler that holds the HelpItem.
        if (viewHolderBase instanceof HelpViewHolder) {
            Object dividerItem = this.items.get(n);
            final HelpItem helpItem = (HelpItem) dividerItem;
            ((HelpViewHolder) viewHolderBase).textView.setText(helpItem.text);
            View itemView = ((HelpViewHolder) viewHolderBase).itemView;
            ClickHandler clickHandler = new ClickHandler(11);
            clickHandler.target = helpItem;
            VarHandle.storeStoreFence();
            itemView.setOnClickListener(clickHandler);
        }
    }

    /**
     * Inflates by view type: 0 the header layout, 1 the contact row, 2 the help layout; any other
     * type throws through sneakyThrow.
     */
    @Override  // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        try {
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        throw new Exception("Unexpected view type " + Integer.TYPE.getSimpleName());
                    }
                    View object = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contacts_list_help, viewGroup, false);
                    HelpViewHolder helpViewHolder = new HelpViewHolder(object);
                    View view = object.findViewById(R.id.help_text);
                    helpViewHolder.textView = (TextView) view;
                    VarHandle.storeStoreFence();
                    return helpViewHolder;
                }
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                View row = layoutInflater.inflate(R.layout.contacts_row, viewGroup, false);
                // The contact holder receives this adapter, which is how onBindViewHolder later
                // reads filter, sort and selection state.
                ContactViewHolder2 contactViewHolder2 = new ContactViewHolder2(this, row);
                return contactViewHolder2;
            }
            View object = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contacts_row_header, viewGroup, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(object);
            View view = object.findViewById(R.id.tv_header);
            headerViewHolder.title = (TextView) view;
            VarHandle.storeStoreFence();
            return headerViewHolder;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Counts only ContactItem rows, so the count header and help footers are excluded.
     */
    public final int getContactsCount() {
        Iterable items = this.items;
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ContactItem) {
                list.add(item);
            }
        }
        return list.size();
    }

    public final boolean hasFooters() {
        Iterable items = this.items;
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof HelpItem) {
                list.add(item);
            }
        }
        return !list.isEmpty();
    }

    public final boolean isSelectable() {
        return this.selectionEnabled;
    }

    /**
     * Only stores the flag; rows pick it up at their next bind, since nothing is notified here.
     */
    public final void setSelectable(boolean selectable) {
        this.selectionEnabled = selectable;
    }

    public final void setContactLongClickListener(ContactLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Replaces the rows with the given ones. Help rows (footers) and the count header are kept
     * apart from the contact rows: the count header stays first and the footers stay last.
     */
    public final void setItems(List newItems) {
        ArrayList kept = new ArrayList<>();
        Object countHeader = null;
        // The count header is carried over only when it is still the first row, so a header that
        // has been removed or moved by other edits is dropped.
        if (!this.items.isEmpty() && this.items.get(0) == this.countHeader) {
            countHeader = this.countHeader;
        }
        // Help rows are collected in their current order and re-added after the new rows: [header,
        // c1, c2, f1] with [c3] becomes [header, c3, f1].
        for (Object item : this.items) {
            if (item instanceof HelpItem) {
                kept.add(item);
            }
        }
        this.items.clear();
        if (countHeader != null) {
            this.items.add(countHeader);
        }
        this.items.addAll(newItems);
        this.items.addAll(kept);
        notifyDataSetChanged();
    }

    /** Appends rows before the footers. */
    public final void addAll(List newItems) {
        // Walks back over trailing HelpItem rows to insert just before them: [header, c1, f1, f2]
        // gives index 2, which produces [header, c1, new rows, f1, f2].
        int index = this.items.size();
        while (index > 0 && this.items.get(index - 1) instanceof HelpItem) {
            index--;
        }
        this.items.addAll(index, newItems);
        notifyDataSetChanged();
    }

    public final void clearAll() {
        this.items.clear();
        // Clearing the reference means a later setItems starts without a count header.
        this.countHeader = null;
        notifyDataSetChanged();
    }

    /** Shows the member count as the first row, replacing an earlier count header. */
    public final void setMembersCountHeader(String title) {
        // List.remove(Object) removes the first equal element wherever it sits; the new header
        // then goes to index 0.
        if (this.countHeader != null) {
            this.items.remove(this.countHeader);
        }
        this.countHeader = new HeaderItem(title);
        this.items.add(0, this.countHeader);
        notifyDataSetChanged();
    }

    public final void addFooter(HelpItem footer) {
        this.items.add(footer);
        // Footers go after every row, and only the inserted position is notified.
        notifyItemInserted(this.items.size() - 1);
    }

    public final void removeFooters() {
        this.items.removeIf(item -> item instanceof HelpItem);
        notifyDataSetChanged();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
