package unnamed;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * A {@link FlexibleAdapter} with a tag.
 */
public final class TaggedFlexibleAdapter extends FlexibleAdapter {

   /**
    * The optional tag.
    */
   public Object tag;

   /**
    * Tag starts null; neither constructor sets it.
    */
   public TaggedFlexibleAdapter(List items) {
      super(items);
   }

   public TaggedFlexibleAdapter(List items, Object listeners, boolean stableIds) {
      super(items, listeners, stableIds);
   }

}
