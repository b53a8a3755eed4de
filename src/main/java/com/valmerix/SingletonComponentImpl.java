package com.valmerix;

import android.app.Application;
import android.content.Context;

import com.valmerix.remote.repository.MainRepository;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's singleton Hilt component, written as Dagger would generate it (no annotation processor
 * runs in this build). It holds the app-wide bindings (the Application and the one
 * {@link MainRepository}) and builds a {@link RetainedComponentImpl} for each activity, which in
 * turn builds the activity's {@link ActivityComponentImpl}.
 *
 * <p>Hilt's managers reach it through {@code EntryPoints.get(application, …)}, so the Application
 * must implement {@link GeneratedComponentManager} and return this component: see
 * {@link Hilt_ValmerixApplication}. Code that injects outside a Hilt screen (the base screens)
 * uses {@link #of(Context)}, which falls back to one process-wide component when the Application
 * is not a Hilt one.
 */
public final class SingletonComponentImpl implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    private static volatile SingletonComponentImpl fallback;

    private final Application application;
    private volatile MainRepository mainRepository;

    public SingletonComponentImpl(Application application) {
        this.application = application;
    }

    /** The singleton component of the context's Application, or the process-wide one. */
    public static SingletonComponentImpl of(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext instanceof GeneratedComponentManager) {
            Object component = ((GeneratedComponentManager<?>) appContext).generatedComponent();
            if (component instanceof SingletonComponentImpl) {
                return (SingletonComponentImpl) component;
            }
        }
        SingletonComponentImpl result = fallback;
        if (result == null) {
            synchronized (SingletonComponentImpl.class) {
                result = fallback;
                if (result == null) {
                    result = new SingletonComponentImpl(appContext instanceof Application ? (Application) appContext : null);
                    fallback = result;
                }
            }
        }
        return result;
    }

    public Application application() {
        return application;
    }

    /** The @Singleton MainRepository: one per component, made on first use. */
    public MainRepository mainRepository() {
        MainRepository result = mainRepository;
        if (result == null) {
            synchronized (this) {
                result = mainRepository;
                if (result == null) {
                    result = new MainRepository();
                    mainRepository = result;
                }
            }
        }
        return result;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedBuilder(this);
    }

    /**
     * Member injection of the singleton bindings. The first commit's screens lost their @Inject
     * annotations in the shrink, so a field is taken as injected when it is public or protected,
     * not final and not static, of a type this component binds, and still null: today that is
     * {@code MainRepository mainRepository} (HomeActivity, PaymentOptionActivity). Fields already
     * set are left alone, so injecting twice is harmless.
     */
    public void injectMembers(Object target) {
        if (target == null) {
            return;
        }
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            if (type.getName().startsWith("android") || type.getName().startsWith("java")) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)
                        || !(Modifier.isPublic(modifiers) || Modifier.isProtected(modifiers))) {
                    continue;
                }
                Object value = provide(field.getType());
                if (value == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    if (field.get(target) == null) {
                        field.set(target, value);
                    }
                } catch (IllegalAccessException | RuntimeException ignored) {
                    // A field that cannot be set keeps its value, as an unbound field would.
                }
            }
        }
    }

    /** The binding for a type, or null when this component binds no such type. */
    Object provide(Class<?> type) {
        if (type == MainRepository.class) {
            return mainRepository();
        }
        return null;
    }

    /** Builds the activity-retained component; Hilt passes the SavedStateHandleHolder first. */
    private static final class RetainedBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        RetainedBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            if (holder == null) {
                throw new NullPointerException("savedStateHandleHolder");
            }
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            if (savedStateHandleHolder == null) {
                throw new IllegalStateException("SavedStateHandleHolder must be set");
            }
            return new RetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }
    }
}
