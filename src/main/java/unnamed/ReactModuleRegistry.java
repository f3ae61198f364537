/*
 * Supplies React Native module metadata for one variant, chosen at construction. Each call to
 * getReactModules builds a new map from module name to ReactModuleInfo. Variants 0, 1, 3 and 4
 * list fixed names with every flag false, while variant 2 and the default read their flags from
 * the ReactModuleMeta annotation on RNGestureHandlerModule or WorkletsModule.
 */
package unnamed;

import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.worklets.WorkletsModule;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

public final class ReactModuleRegistry implements ReactModuleListProvider {
    public final int variant;

    public ReactModuleRegistry(final int i) {
        this.variant = i;
    }

    @Override
    public final Map getReactModules() {
        return switch (this.variant) {
            case 0 -> {
                final HashMap map = new HashMap();
                // Name and class name are the same string, and the four flags (override existing,
                // eager init, C++ module, turbo module, in the order used for variant 2) are all
                // false.
                map.put("ReactNativeKCKeepAwake", new ReactModuleInfo("ReactNativeKCKeepAwake", "ReactNativeKCKeepAwake", false, false, false, false));
                yield map;
            }
            case 1 -> {
                final HashMap map2 = new HashMap();
                map2.put("RNCWebViewModule", new ReactModuleInfo("RNCWebViewModule", "RNCWebViewModule", false, false, false, false));
                yield map2;
            }
            case 2 -> {
                final Pair[] pairs = new Pair[1];
                // getAnnotation returns null when the class carries no ReactModuleMeta, and the
                // calls on moduleMeta would then throw NullPointerException.
                final Annotation annotation = RNGestureHandlerModule.class.getAnnotation(ReactModuleMeta.class);
                final ReactModuleMeta moduleMeta = (ReactModuleMeta) annotation;
                // Unlike the fixed variants, the class name here is the fully qualified name from
                // getName, and the turbo-module flag is true.
                final ReactModuleInfo info = new ReactModuleInfo(moduleMeta.name(), RNGestureHandlerModule.class.getName(), moduleMeta.canOverrideExistingModule(), moduleMeta.needsEagerInit(), moduleMeta.isCxxModule(), true);
                pairs[0] = new Pair<>("RNGestureHandlerModule", info);
                yield kotlin.collections.a.k(pairs);
            }
            case 3 -> {
                final HashMap map3 = new HashMap();
                map3.put("RNSModule", new ReactModuleInfo("RNSModule", "RNSModule", false, false, false, false));
                yield map3;
            }
            // Variant 4 registers three modules in one map.
            case 4 -> {
                final HashMap map4 = new HashMap();
                map4.put("RTNGiphySDKModule", new ReactModuleInfo("RTNGiphySDKModule", "RTNGiphySDKModule", false, false, false, false));
                map4.put("RTNGiphyDialogModule", new ReactModuleInfo("RTNGiphyDialogModule", "RTNGiphyDialogModule", false, false, false, false));
                map4.put("RTNGiphyVideoManager", new ReactModuleInfo("RTNGiphyVideoManager", "RTNGiphyVideoManager", false, false, false, false));
                yield map4;
            }
            // Any variant above 4, or below 0, lands here.
            default -> {
                final HashMap map5 = new HashMap();
                final ReactModuleMeta annotation = WorkletsModule.class.getAnnotation(ReactModuleMeta.class);
                final String key = annotation.name();
                final String moduleName = annotation.name();
                final String className = WorkletsModule.class.getName();
                final boolean needsEagerInit = annotation.needsEagerInit();
                annotation.hasConstants();
                final boolean cxxModule = annotation.isCxxModule();
                final boolean turboModule = TurboModule.class.isAssignableFrom(WorkletsModule.class);
                // The override flag is passed as true regardless of the annotation, the turbo flag
                // is whether WorkletsModule implements TurboModule, and the extra seventh argument
                // 0 selects a different ReactModuleInfo constructor.
                map5.put(key, new ReactModuleInfo(moduleName, className, true, needsEagerInit, cxxModule, turboModule, 0));
                yield map5;
            }
        };
    }
}
