/*
 * Wraps a RecyclerView of contacts in a FrameLayout. Its behaviour comes partly from XML
 * attributes, read once in the constructor, and partly from setters called later. After the
 * attributes are read, initView inflates the layout, builds the ContactsAdapter, attaches it with
 * a section decorator and configures sticky headers, the fast scroller and endless loading. Row
 * clicks, long clicks and swipe buttons become calls on the nested listener interfaces: clicks and
 * long clicks get the position from toContactPosition, while swipes pass the raw adapter position.
 * setContacts, addContacts, removeContactAt and refresh all end with updateEmptyViews, so the two
 * empty stubs follow the item count.
 */
package com.melronix.messenger.contacts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bn.SectionDecorator;

import bq.AdapterItem;

import com.melronix.messenger.AppStyleables;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.HeaderItem;
import com.melronix.messenger.uicomponents.NoSearchResultsComponent;

import dp.AppInstance;

import an.ContactItem;

import eu.davidea.fastscroller.FastScroller;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import fn.SelectableContact;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

import jo.SortType;

import km.ContactRepository;

import om.Contact;

import qo.ChatUtils;

import kotlin.jvm.functions.Function1;

import to.ImageUtils;

import um.Logger;

import vo.SwipeActionCallback;
import vo.SwipeButton;

import ym.SectionSorter;

/**
 * This class is used to show contacts. It uses a FlexibleAdapter and arranges the contacts
 * in multiple sections.
 */
public class ContactsList extends FrameLayout implements FlexibleAdapter.EndlessScrollListener {

    private static final String LOG_TAG = ContactsList.class.getSimpleName();

    /**
     * When false, updateEmptyViews returns at once and leaves both stubs as they are.
     */
    private boolean emptyViewEnabled = true;

    /**
     * Set once the empty-view stub is inflated, because a ViewStub can be inflated only once;
     * later calls only change its visibility.
     */
    private boolean emptyViewInflated = false;

    private boolean emptySearchViewInflated = false;

    private Context context;

    private RecyclerView recyclerView;

    private ContactsAdapter adapter;

    private ViewStub emptyViewStub;

    private ViewStub emptySearchViewStub;

    private FastScroller fastScroller;

    private boolean multiSelection;

    private boolean sectionsEnabled;

    private boolean selectable;

    /**
     * Holds the adapter position, not the header-adjusted contact position, so the previously
     * selected row can be found and unselected on the next single-selection click.
     */
    private int selectedPosition = -1; // -1 = None Selected

    // If true, items from the list will have a sticky header.
    private final boolean stickyHeader;

    // If true, enable the fast scroller animation from the right side of the screen.
    private final boolean fastScrollerEnabled;

    /**
     * Layout for the empty stub, -1 when the XML attribute is absent; not final because
     * setEmptyViewId can replace it.
     */
    private int emptyViewId;

    /**
     * Stays -1 when not given in XML, and then updateEmptyViews never shows an empty-search view.
     */
    private final int emptySearchViewId;

    // Call back called when the ContactList is first filled.
    private SectionDecorator itemDecorator = null;

    /**
     * When null, selectable clicks still change the selection state but only log a warning instead
     * of reporting it.
     */
    private ISelectContactListener selectContactListener = null;

    // Called when a swipe action is triggered on an item.
    private ItemUpdateListener itemUpdateListener = null;

    // Called when the adapter loads more items.
    private ItemLoaderListener itemLoaderListener = null;

    // Show the member count before the contacts list
    private boolean showMemberCount = false;

    // This listener implements the swipe action on a contact.
    private SwipeActionCallback endlessScrollListener = null;

    // Called when a contact is clicked.
    private ContactClickedListener contactClickedListener;

    public ContactsList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactsList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.ContactsList, 0, 0);

        // Each attribute is read by its index in AppStyleables.ContactsList; the resource ids
        // default to -1, which initView treats as no custom layout.
        try {
            selectable = a.getBoolean(5, false);
            multiSelection = a.getBoolean(3, false);
            sectionsEnabled = a.getBoolean(4, true);
            stickyHeader = a.getBoolean(6, true);
            fastScrollerEnabled = a.getBoolean(2, true);
            emptyViewId = a.getResourceId(1, -1);
            emptySearchViewId = a.getResourceId(0, -1);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            a.recycle();
        }
        // Must follow the attribute reads, since initView uses selectable, sectionsEnabled and
        // both view ids, and through configureAdapter also stickyHeader and fastScrollerEnabled.
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this frame as root, the layout is attached here and the returned view is this
        // ContactsList, so the findViewById calls below search its new children.
        View view = inflater.inflate(R.layout.contacts_list, this);
        this.context = context;
        itemDecorator = new SectionDecorator();

        emptyViewStub = view.findViewById(R.id.empty_view);
        // A stub's layout has to be set before it is inflated; without a custom id the stub keeps
        // whatever layout contacts_list gives it.
        if (emptyViewId > -1) {
            emptyViewStub.setLayoutResource(emptyViewId);
        }
        emptySearchViewStub = view.findViewById(R.id.empty_search_result_view);
        if (emptySearchViewId > -1) {
            emptySearchViewStub.setLayoutResource(emptySearchViewId);
        }
        recyclerView = view.findViewById(R.id.contacts_recycler_view);
        // The adapter is built from the session held by AppInstance and the shared
        // ContactRepository, then given the XML selectable and section settings before it is
        // attached.
        adapter = new ContactsAdapter(context, AppInstance.getInstance().getSession(),
                ContactRepository.getInstance());
        adapter.setSelectable(selectable);
        adapter.setSectionsEnabled(sectionsEnabled);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true); // Add a custom divider between items
        recyclerView.addItemDecoration(itemDecorator);
        fastScroller = view.findViewById(R.id.fast_scroller);
        // Runs after fastScroller is looked up, because configureAdapter binds the scroller to the
        // adapter when it is enabled.
        configureAdapter();
        // The cast picks the click-listener overload of a1; onItemClick returns false on every
        // path.
        adapter.a1((FlexibleAdapter.OnItemClickListener) this::onItemClick);
    }

    /**
     * Update the header of the list, indicating the number of items that appears
     * on the list.
     */
    public void updateHeader() {
        adapter.K2(); // Reset header
        // The count is taken after the call above; with showMemberCount on and 8 contacts, a
        // header built from n_members with "8" is added, and with 0 contacts no header is added.
        int count = getContactsCount();
        if (showMemberCount && count > 0) {
            HeaderItem headerItem = new HeaderItem(context.getString(R.string.n_members,
                    String.valueOf(count)));
            adapter.c1(headerItem);
        }
    }

    /**
     * Set up the swipe actions on the list.
     */
    public void setupEndlessScroll() {
        // A second call returns here, so only one SwipeActionCallback is created for the
        // RecyclerView.
        if (endlessScrollListener != null) {
            return;
        }
        // Left swipes go to onSwipeLeft, and getItemViewType gives the callback 16 for rows with a
        // contact and 0 otherwise; each onSwiped call adds one delete button to the list it
        // receives.
        endlessScrollListener = new SwipeActionCallback(recyclerView, this::onSwipeLeft, this::getItemViewType, 4.3F) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, List<SwipeButton> list, List<String> recipients, int position) {
                addDeleteButton(list);
            }
        };
    }

    private void addDeleteButton(List<SwipeButton> list) {
        // The button has an empty content description and the delete icon tinted white.
        list.add(createSwipeButton("", R.drawable.ic_delete_outline, R.color.white));
    }

    /**
     * Returns 16 when the row at this adapter position resolves to a contact and 0 otherwise.
     */
    private Integer getItemViewType(Integer i) {
        if (getContactForItem(i) == null) {
            return 0;
        }
        return 16;
    }

    private SwipeButton createSwipeButton(String contentDescription, int drawableResId, int iconColorId) {
        Bitmap contactActionBitmap = ImageUtils.getTintedBitmap(context, drawableResId, iconColorId);
        Bitmap bitmap = null;
        // If scaling throws, the stack trace is printed and bitmap stays null, and the button is
        // then created with that null bitmap.
        try {
            // Scales the tinted icon to 22 by 24 dp with filtering off.
            bitmap = Bitmap.createScaledBitmap(contactActionBitmap, ChatUtils.dpToPx(22), ChatUtils.dpToPx(24), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pressing the button calls onSwipeRight, which takes the same path as a left swipe.
        return new SwipeButton(context, contentDescription, 10, bitmap, ContextCompat.getColor(context, R.color.chili_red_300), this::onSwipeRight);
    }

    private Unit onSwipeRight(Integer i) {
        onItemChanged(i);
        return Unit.a;
    }

    private Unit onSwipeLeft(Integer i) {
        onItemChanged(i);
        return Unit.a;
    }

    /**
     * Reports the raw adapter position with the contact there, or null for rows without a contact,
     * then calls setSwiped(false) on the swipe callback; endlessScrollListener is set here because
     * this is reached only through that callback's handlers.
     */
    private void onItemChanged(int position) {
        itemUpdateListener.onItemUpdated(position, getContactAt(position));
        endlessScrollListener.setSwiped(false);
    }

    /**
     * Get the position of the contact list. In this position, count the different headers that could
     * appear on the list.
     *
     * @param position Position on the adapter.
     * @return The position of the contact list.
     */
    private int toContactPosition(int position) {
        // Contact position is the position on the list, removing headers (section names).
        int contactPosition = position;
        // Only positions below adapter.q() are adjusted: if O1(item) sits at index 2 of N1(),
        // position 10 becomes 10 - (2 + 1) = 7; if it is not found, indexOf gives -1 and the
        // position stays the same.
        if (adapter.q() > position) {
            AdapterItem item = adapter.P1(position);
            int parent = adapter.N1().indexOf(adapter.O1(item));
            contactPosition -= (parent + 1); // Remove headers
        }
        return contactPosition;
    }

    private Contact getContactAt(int position) {
        AdapterItem item = adapter.P1(position);
        // Any row that is not a ContactItem yields null.
        return item instanceof ContactItem ? ((ContactItem) item).getContact() : null;
    }

    /**
     * Resolves the clicked row, then takes one of three paths: the multi-selection toggle, single
     * selection, or a plain click callback; every path returns false, including those that acted.
     */
    private boolean onItemClick(View view, int i) {
        int contactPosition = toContactPosition(i);
        AdapterItem item = adapter.P1(i);
        Contact contact =
                item instanceof ContactItem ? ((ContactItem) item).getContact() : null;

        // Rows that are not ContactItem instances are ignored here, which also makes the
        // ContactItem casts further down valid.
        if (contact == null) {
            return false;
        }
        if (selectable) {
            if (multiSelection) {
                // Disabled contacts cannot be toggled in multi-selection mode.
                if (adapter.isDisabled(contact)) {
                    return false;
                }
                adapter.toggleContactSelection(i);
                // The selection is written back to the adapter from getSelectedContacts before the
                // listener check, so the adapter state changes even when no listener is set.
                adapter.setSelections(adapter.getSelectedContacts());
                if (selectContactListener == null) {
                    Logger.warn(LOG_TAG, "No select contact listener");
                    return false;
                }
                // f0(i) is read after the toggle, so its result chooses between the selected and
                // deselected callbacks for the new state.
                if (adapter.f0(i)) {
                    selectContactListener.onContactSelected(contactPosition, contact);
                } else {
                    selectContactListener.onContactDeselected(contactPosition, contact);
                }
            } else {
                // Clicking the row that is already selected does nothing and sends no callback.
                if (i == selectedPosition) {
                    return false;
                }
                if (selectedPosition > -1) { // More than 0 selected
                    // The previous row is found by its stored adapter position and is unselected
                    // only if it is still a ContactItem.
                    AdapterItem previousItem = adapter.P1(selectedPosition);
                    if (previousItem instanceof ContactItem) {
                        ((ContactItem) previousItem).setSelected(false);
                        adapter.m3(previousItem);
                    }
                }
                // The new position is stored and marked before the listener check, so the
                // selection moves even when no listener is set.
                selectedPosition = i;
                ((ContactItem) item).setSelected(true);
                adapter.m3(item);
                if (selectContactListener == null) {
                    Logger.warn(LOG_TAG, "No select contact listener");
                    return false;
                }
                selectContactListener.onContactSelected(contactPosition, contact);
            }
        } else {
            if (contactClickedListener != null) {
                // REMOTE contacts get fetchFromRemote before the click callback; when no click
                // listener is set, nothing happens at all.
                if (contact.getSource() == Contact.ContactSource.REMOTE) {
                    contact.fetchFromRemote();
                }
                contactClickedListener.onContactClicked(contactPosition, contact);
            }
        }
        return false;
    }

    private void configureAdapter() {
        // Both calls take stickyHeader, which comes only from XML; setStickyHeader makes the same
        // two calls later.
        adapter.S2(stickyHeader);
        adapter.Y2(stickyHeader);
        // With the fast scroller on, it gets the accent colour for its bubble and handle and is
        // bound to the adapter; otherwise the RecyclerView's own vertical scrollbar is turned on.
        if (fastScrollerEnabled) {
            int color = ChatUtils.getAccentColor(context);
            fastScroller.setBubbleAndHandleColor(color);
            adapter.j0(fastScroller);
        } else {
            recyclerView.setVerticalScrollBarEnabled(true);
        }

        // Initialize the endless scroll
        adapter.X2(false).V2(5).U2(this, new SectionSorter()).a3(false);
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // Forwards loading requests to itemLoaderListener; without one the request is dropped.
        if (itemLoaderListener != null) {
            itemLoaderListener.onItemsLoaded(lastPosition, currentPage);
        }
    }

    /**
     * Has an empty body, so the end of loading is not passed to any listener.
     */
    @Override
    public void noMoreLoad(int size) {}

    public int getContactsCount() {
        // The adapter may not be initialized yet.
        if (adapter == null) {
            return 0;
        }
        // Computed as adapter.q() minus the sizes of U1() and T1(); for example 12, 3 and 1 give
        // 8.
        return adapter.q() - adapter.U1().size() - adapter.T1().size();
    }

    /**
     * Resets the adapter.
     */
    public void reset() {
        // Unlike refresh, this does not update the empty views or the header.
        adapter.J2();
    }

    /**
     * Update the empty views of the list. There are two types of empty views:
     * empty contact list and empty search.
     */
    public void updateEmptyViews() {
        if (!emptyViewEnabled) {
            return;
        }
        // Both stubs are hidden first, so at most one is visible once the branch below has run.
        emptySearchViewStub.setVisibility(View.GONE);
        emptyViewStub.setVisibility(View.GONE);

        // a2() picks the empty-search branch; in each branch a layout id of -1 returns early and
        // leaves both views hidden.
        if (adapter.a2()) {
            if (emptySearchViewId == -1) return;

            if (ContactsList.this.getContactsCount() == 0) {
                // The flag guards the one allowed inflate; after that, setVisibility on the stub
                // is passed on to the view it inflated.
                if (!emptySearchViewInflated) {
                    emptySearchViewInflated = true;
                    emptySearchViewStub.inflate();
                }

                // findViewById needs the inflated search layout to hold a NoSearchResultsComponent
                // with this id; it is given the text returned by L1(String.class).
                NoSearchResultsComponent noSearchResult = findViewById(R.id.no_search_results);
                findViewById(R.id.no_search_results);
                noSearchResult.setSearchText(adapter.L1(String.class));
                emptySearchViewStub.setVisibility(VISIBLE);
            } else {
                emptySearchViewStub.setVisibility(GONE);
            }
        } else {
            if (emptyViewId == -1) return;

            if (ContactsList.this.getContactsCount() == 0) {
                if (!emptyViewInflated) {
                    emptyViewInflated = true;
                    emptyViewStub.inflate();
                }
                emptyViewStub.setVisibility(VISIBLE);
            } else {
                emptyViewStub.setVisibility(GONE);
            }
        }
    }

    /**
     * Add contacts to the adapter.
     *
     * @param contactList The contact list
     */
    public void addContacts(List<Contact> contactList) {
        // Unlike setContacts, this does not rebuild the member-count header.
        adapter.addContacts(contactList);
        updateEmptyViews();
    }

    public void removeContactAt(int position) {
        // The position goes to the adapter unchanged; the header is not rebuilt.
        adapter.removeContactAt(position);
        updateEmptyViews();
    }

    /**
     * Get the contact for an adapter position.
     *
     * @param position Position on the adapter.
     * @return The contact at the given position.
     */
    private Contact getContactForItem(int position) {
        // getItemViewType and long clicks use this to decide whether a row has a contact.
        return adapter.getContact(adapter.P1(position));
    }

    public void addBottomPadding() {
        // With clipToPadding off, rows scroll through the 80 dp bottom padding instead of being
        // cut off above it.
        recyclerView.setClipToPadding(false);
        int padding = ChatUtils.dpToPx(80);
        recyclerView.setPadding(0, 0, 0, padding);
    }

    public void addItem(AdapterItem item) {
        adapter.b1(item);
    }

    public int getItemCount() {
        return adapter.q();
    }

    public <T> void updateItem(int position, T payload) {
        adapter.o3(position, payload);
    }

    public void refresh() {
        adapter.n1();
        updateEmptyViews();
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.r1(0);
        }
    }
    public void setItemUpdateListener(ItemUpdateListener itemUpdateListener) {
        this.itemUpdateListener = itemUpdateListener;
    }

    public void setShowMemberCount(boolean showCount) {
        showMemberCount = showCount;
    }

    public void setSearchQuery(String searchQuery) {
        adapter.W2(searchQuery);
    }

    public void setContacts(List<Contact> list) {
        // Order matters: the header count and the empty views both read the adapter after the new
        // list has been set.
        adapter.setContacts(list);
        updateHeader();
        updateEmptyViews();
    }

    /**
     * Add possible roles to the adapter.
     *
     * @param roles Roles
     */
    public void setRoles(List<ContactsAdapter.Role> roles) {
        adapter.setRoles(roles);
    }

    public void setDisabled(List<Contact> contactList) {
        adapter.setDisabled(contactList);
    }

    public void setDisabled(Contact contact) {
        adapter.setDisabled(contact);
    }

    public void setCallbackInitList(Function1<? super Boolean, Unit> callback) {
        // The callback is stored on the section decorator created in initView, not on the adapter.
        itemDecorator.setInitListCallback(callback);
    }

    public void setContactSelected(Contact contact, boolean selected) {
        adapter.setContactSelected(contact, selected);
    }

    public void setContactsSelected(List<Contact> contacts, boolean selected) {
        adapter.setContactsSelected(contacts, selected);
    }

    public void setIdFilters(Set<String> ids, Set<String> otherIds) {
        adapter.setIdFilters(ids, otherIds);
    }

    public void setContactClickedListener(ContactClickedListener contactClickedListener) {
        this.contactClickedListener = contactClickedListener;
    }

    public void setEmptyViewEnabled(boolean emptyViewEnabled) {
        this.emptyViewEnabled = emptyViewEnabled;
    }

    public void setEmptyViewId(int emptyViewId) {
        this.emptyViewId = emptyViewId;
        // Has an effect only while the stub is not yet inflated, because an inflated ViewStub is
        // no longer in the layout; updateEmptyViews reads the new id on its next run.
        emptyViewStub.setLayoutResource(emptyViewId);
    }

    public void setItemDecorator(boolean value) {
        itemDecorator.setEnabled(value);
    }

    public void setItemLoaderListener(ItemLoaderListener itemLoaderListener) {
        this.itemLoaderListener = itemLoaderListener;
    }

    public void setLongClickListener(ContactLongClickedListener listener) {
        // The cast picks the long-click overload of a1; a null listener is accepted and checked on
        // each long click.
        adapter.a1((FlexibleAdapter.OnItemLongClickListener) position -> onItemLongClick(listener, position));
    }

    private void onItemLongClick(ContactLongClickedListener listener, int position) {
        if (listener != null) {
            // Passes the header-adjusted position, as onItemClick does, with the contact from
            // getContactForItem.
            listener.onContactLongClicked(toContactPosition(position), getContactForItem(position));
        }
    }

    public void setMultiSelection(boolean multiSelection) {
        // onItemClick reads this field on every click, so the change applies from the next click
        // on; selections already made are not touched.
        this.multiSelection = multiSelection;
    }

    public void setOnScrollListener(View.OnScrollChangeListener scrollChangeListener) {
        recyclerView.setOnScrollChangeListener(scrollChangeListener);
    }

    public void setSectionsEnabled(boolean enabled) {
        sectionsEnabled = enabled;
        // Keeps the field and the adapter setting in step.
        adapter.setSectionsEnabled(enabled);
    }

    public void setSelectContactListener(ISelectContactListener selectContactListener) {
        this.selectContactListener = selectContactListener;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        // Updates the field read by onItemClick and, when the adapter exists, the adapter as well.
        if (adapter != null) {
            adapter.setSelectable(selectable);
        }
    }

    public void setSelections(List<Contact> list) {
        adapter.setSelections(list);
    }

    public void setSortType(SortType sortType) {
        adapter.setSortType(sortType);
        recyclerView.G1(adapter, true);
    }

    public void setStickyHeader(boolean sticky) {
        // Changes only the adapter; the final stickyHeader field keeps its XML value.
        adapter.S2(sticky);
        adapter.Y2(sticky);
    }

    public boolean containsContact(SelectableContact selectableContact) {
        // Matches only SelectableContact items in T1(), comparing their contacts with equals, and
        // returns false when none match or the list is empty.
        for (AdapterItem item : adapter.T1()) {
            if (item instanceof SelectableContact &&
                    ((SelectableContact) item).getContact().equals(selectableContact.getContact())) {
                return true;
            }
        }
        return false;
    }

    public interface ContactLongClickedListener {

        void onContactLongClicked(int position, Contact contact);
    }

    /**
     * Positions passed here come from toContactPosition.
     */
    public interface ISelectContactListener {

        void onContactSelected(int position, Contact contact);

        void onContactDeselected(int position, Contact contact);
    }

    public interface ItemLoaderListener {

        void onItemsLoaded(int lastPosition, int currentPage);
    }

    public interface ContactClickedListener {

        void onContactClicked(int position, Contact contact);
    }

    /**
     * The position here is the raw adapter position, not the header-adjusted one.
     */
    public interface ItemUpdateListener {

        void onItemUpdated(int position, Contact contact);
    }
}
