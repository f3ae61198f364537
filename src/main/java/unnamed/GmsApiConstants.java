/*
 * Holds VERSION, set to 0. Loading the class also reads GmsApis.API and constructs three API
 * client objects that are discarded.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

 public class GmsApiConstants {

     public static final int VERSION;

     static {
         VERSION = 0;
         Api api = GmsApis.API;
         new ApiClientBuilder();
         new ApiClientKey();
         new ApiClientImpl();
     }

     private GmsApiConstants() {
     }
 }
