/*
 * Describes a member that is invoked by reflection: call runs it with an argument array, and the
 * other methods report its member, parameters, return type and varargs flag.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectiveCallable {
  Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

  Member getMember();

  List getParameters();

  Type getReturnType();

  boolean isVarArgs();
}
