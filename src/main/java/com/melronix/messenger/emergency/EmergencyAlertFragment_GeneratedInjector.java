package com.melronix.messenger.emergency;

/**
 * The members injector of EmergencyAlertFragment (Hilt_EmergencyAlertFragment casts the fragment
 * component to it on attach), implemented by the graph that injects fragments.
 */
public interface EmergencyAlertFragment_GeneratedInjector {
    void injectEmergencyAlertFragment(EmergencyAlertFragment fragment);
}
