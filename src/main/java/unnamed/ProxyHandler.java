/*
 * InvocationHandler whose kind picks a behavior. Kind 0 forwards each proxied call to a
 * DerStreamWrapper delegate by reflection. Any other kind reacts to install-referrer callbacks on
 * a ReferrerClient delegate by posting runnables to its handler, and returns null.
 */
package unnamed;

import android.os.Handler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {
   public Object delegate;
   public final int kind;

   public ProxyHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      switch (this.kind) {
         case 0: {
            DerStreamWrapper target = (DerStreamWrapper) this.delegate;
            ClassLoader classLoader = DerStreamWrapper.class.getClassLoader();

            try {
               // The declaring class is looked up by name, and initialized, through
               // DerStreamWrapper's class loader; getDeclaredMethod then finds only methods
               // declared on that class itself, not inherited ones.
               Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
               Class[] parameterTypes = method.getParameterTypes();
               return declaringClass.getDeclaredMethod(method.getName(), parameterTypes).invoke(target, args);
            } catch (InvocationTargetException e) {
               // Unwraps so the caller sees the delegate's own exception rather than the
               // reflection wrapper.
               throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
               throw new RuntimeException("Reflection failed for method " + method, e);
            }
         }
         default: {
            ReferrerClient client = (ReferrerClient) this.delegate;
            String name = method.getName();

            try {
               // Only a setup-finished call whose first argument is an Integer posts
               // StatusRunnable kind 5 with that code; a non-Integer argument falls through and is
               // ignored.
               if (name.equals("onInstallReferrerSetupFinished") && args != null) {
                  Object first = args[0];
                  if (first instanceof Integer) {
                     int code = (Integer) first;
                     Handler handler = client.handler;
                     StatusRunnable runnable = new StatusRunnable(5);
                     runnable.owner = this;
                     runnable.code = code;
                     handler.post(runnable);
                     return null;
                  }
               }

               if (name.equals("onInstallReferrerServiceDisconnected")) {
                  Handler handler = client.handler;
                  DispatchRunnable3 runnable = new DispatchRunnable3(7);
                  runnable.target = this;
                  handler.post(runnable);
               }
            } catch (Exception e) {
               MultiTypeFactory.logError(StringFormat.withMessage(e, new StringBuilder("unexpected invocation exception: ")));
            }

            return null;
         }
      }
   }
}
