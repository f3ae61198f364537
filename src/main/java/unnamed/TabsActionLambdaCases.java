// Library-internal case moved out of unnamed.TabsActionLambda: a copy of kotlin-reflect LazyJavaTypeResolver internals (JavaClassifierType annotations copied into the type attributes) that no compiled code constructs; it stays out of the build (README).
package unnamed;

import com.melronix.inbox.presentation.group.model.Tabs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

final class TabsActionLambdaCases {
   Object onSelect;
   Object tabs;
   Object queryState;
   Object onSubmit;
   Object item;
   Object invoke(int caseId) {
      switch (caseId) {
            case 8: {
                LoaderRegistry registry = (LoaderRegistry) this.onSelect;
                RequestInput input = (RequestInput) this.onSubmit;
                RequestOptions options = (RequestOptions) this.tabs;
                ConnectionState connectionState = (ConnectionState) this.item;
                JavaClassifierType classifierType = (JavaClassifierType) this.queryState;

                RequestHandler handler = (RequestHandler) registry.requestHandler;
                Connection connection = connectionState.getConnection();
                // Copies the options twice: once with the current connection id, which is null
                // with no connection, and then with the classifier annotations.
                return handler.handle(input,
                        RequestOptions.copy(RequestOptions.copy(options, null, false, null,
                                connection != null ? connection.getConnectionId() : null, 31),
                                null, classifierType.getAnnotations(), null, null, 59));

            }
      }
      return null;
   }
}
