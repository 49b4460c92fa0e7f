/*
 * Declares an empty public class with no members, state or behaviour.
 */
package co.lanrivex.trackingcore;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
