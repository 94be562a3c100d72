/*
 * Four builder classes, grouped as static nested classes of a class that cannot be instantiated.
 * Each builder takes its parent components in its constructor, receives one Android object through
 * a setter that returns this for chaining, and creates its child component in build. The chain
 * runs from the singleton (ReceiverComponent) to Retained, then Activity, then Fragment, with
 * Service as a second branch off the singleton.
 */
package app.binding;


import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The builders that hilt-android's component managers ask the parent components for: each keeps
 * its parents and the instance it is given, and build() makes the child component.
 */
public final class ComponentBuilders {
    private ComponentBuilders() {
    }

    /** Activity-retained component (ActivityComponent) of the singleton. */
    public static final class Retained implements ActivityRetainedComponentBuilder {
        /**
         * The root component that this builder starts from.
         */
        public final ReceiverComponent singleton;
        public SavedStateHandleHolder savedStateHandleHolder;

        public Retained(ReceiverComponent singleton) {
            this.singleton = singleton;
        }

        @Override
        public Retained savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityComponent(this.singleton);
        }
    }

    /** Per-activity component (ApplicationComponent) of a retained component. */
    public static final class Activity implements ActivityComponentBuilder {
        public final ReceiverComponent singleton;
        /**
         * The retained component under which this activity's component is built.
         */
        public final ActivityComponent retained;
        public android.app.Activity activity;

        public Activity(ReceiverComponent singleton, ActivityComponent retained) {
            this.singleton = singleton;
            this.retained = retained;
        }

        @Override
        public Activity activity(android.app.Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityComponent build() {
            // The activity is cast to FragmentActivity, so build throws ClassCastException for any
            // other Activity; a null activity passes the cast as null.
            return new ApplicationComponent(this.singleton, this.retained, (FragmentActivity) this.activity);
        }
    }

    /** Fragment component (ServiceComponent) of an activity's component. */
    public static final class Fragment implements FragmentComponentBuilder {
        public final ApplicationComponent activityComponent;
        public androidx.fragment.app.Fragment fragment;

        public Fragment(ApplicationComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public Fragment fragment(androidx.fragment.app.Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            // The parent activity component supplies its singletonComponent and retainedComponent
            // fields as well as itself.
            ApplicationComponent parent = this.activityComponent;
            // The child gets the same singleton and retained components as its activity's
            // component, so they all share those scopes.
            return new ServiceComponent(parent.singletonComponent, parent.retainedComponent, parent);
        }
    }

    /** Service component (FragmentComponent) of the singleton. */
    public static final class Service implements ServiceComponentBuilder {
        /**
         * The root component; building a service component needs no activity or retained
         * component.
         */
        public final ReceiverComponent singleton;
        public android.app.Service service;

        public Service(ReceiverComponent singleton) {
            this.singleton = singleton;
        }

        @Override
        public Service service(android.app.Service service) {
            this.service = service;
            return this;
        }

        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            return new FragmentComponent(this.singleton);
        }
    }
}
