/*
 * Builds one-line Kotlin-style signature text for callables: renderFunction starts with "fun " and
 * renderProperty with "val " or "var ". Both then add the receiver prefix, the rendered name and
 * the type, all through the shared RENDERER.
 */
package unnamed;

import java.util.List;

public abstract class DeclarationRenderer {
   public static final TypeRenderer RENDERER = RenderingDefaults.DEFAULT;

   /**
    * Writes the extension receiver type and a dot, then the dispatch receiver type and a dot. When
    * both are present the dispatch part is wrapped, so extension String and dispatch Foo give
    * "String.(Foo.)". With neither receiver, nothing is written.
    */
   public static void appendReceiverPrefix(CallableDescriptor descriptor, StringBuilder builder) {
      TypeList extensionReceiver = DescriptorUtils.getExtensionReceiverType(descriptor);
      TypeList dispatchReceiver = descriptor.getDispatchReceiverType();
      TypeRenderer r = RENDERER;
      if (extensionReceiver != null) {
         builder.append(r.renderType(extensionReceiver.getType()));
         builder.append(".");
      }

      boolean parenthesized = extensionReceiver != null && dispatchReceiver != null;
      if (parenthesized) {
         builder.append("(");
      }

      if (dispatchReceiver != null) {
         builder.append(r.renderType(dispatchReceiver.getType()));
         builder.append(".");
      }

      if (parenthesized) {
         builder.append(")");
      }
   }

   public static String renderFunction(ClassDescriptor descriptor) {
      StringBuilder builder = new StringBuilder();
      builder.append("fun ");
      appendReceiverPrefix(descriptor, builder);
      Name name = ((NamedDescriptor)descriptor).getName();
      builder.append(RENDERER.renderName(name, true));
      List parameters = descriptor.getValueParameters();
      // Parameters are joined with comma separators inside parentheses, each formatted by
      // ParameterFormatter.RENDER, and the return type follows after a colon.
      CollectionJoiner.joinTo(parameters, builder, ", ", "(", ")", ParameterFormatter.RENDER, 48);
      builder.append(": ");
      TypeDescriptor returnType = descriptor.getReturnType();
      builder.append(RENDERER.renderType(returnType));
      return builder.toString();
   }

   public static String renderProperty(NameResolver descriptor) {
      StringBuilder builder = new StringBuilder();
      builder.append(descriptor.isVar() ? "var " : "val ");
      appendReceiverPrefix(descriptor, builder);
      Name name = descriptor.getName();
      builder.append(RENDERER.renderName(name, true));
      builder.append(": ");
      TypeDescriptor type = descriptor.getType();
      builder.append(RENDERER.renderType(type));
      return builder.toString();
   }
}
