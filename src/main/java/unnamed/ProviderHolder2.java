package unnamed;

import com.google.firebase.inject.Provider;

public final class ProviderHolder2 {
   /**
    * The field is public and mutable, and nothing here sets it.
    */
   public Provider provider;
}
