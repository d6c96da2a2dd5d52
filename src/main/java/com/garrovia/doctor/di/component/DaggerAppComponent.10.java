package com.garrovia.doctor.di.component;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPrescriptionGroupListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPrescriptionRecordListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesRecommendPrescriptionListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesSendPrescriptionListFragmentInject;
import com.garrovia.doctor.presenter.consult.SendPrescriptionListPresenter;
import com.garrovia.doctor.presenter.home.AgreementGroupListPresenter;
import com.garrovia.doctor.presenter.home.MyAgreementListPresenter;
import com.garrovia.doctor.presenter.home.MyPrescriptionListPresenter;
import com.garrovia.doctor.presenter.home.PrescriptionAgreementTemplateListFragmentPresenter;
import com.garrovia.doctor.presenter.home.PrescriptionGroupListPresenter;
import com.garrovia.doctor.presenter.home.PrescriptionPosterFragmentPresenter;
import com.garrovia.doctor.presenter.home.PrescriptionRecordListPresenter;
import com.garrovia.doctor.presenter.home.RecommendPrescriptionListPresenter;
import com.garrovia.doctor.ui.fragment.consult.SendPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.home.AgreementGroupListFragment;
import com.garrovia.doctor.ui.fragment.home.ConsultationFormTitleLibraryListFragment;
import com.garrovia.doctor.ui.fragment.home.MyAgreementListFragment;
import com.garrovia.doctor.ui.fragment.home.MyPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionAgreementTemplateListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionGroupListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionPosterFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionRecordListFragment;
import com.garrovia.doctor.ui.fragment.home.RecommendPrescriptionListFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Every subcomponent below reads this field when it injects, not when it is built. It must be
     * assigned before the first inject call, or that call fails with a NullPointerException.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * A fragment instance must be passed to seedInstance before build(). The builder holds that
     * one reference and nothing else.
     */
    private final class ConsultationFormTitleLibraryListFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder {
        private ConsultationFormTitleLibraryListFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent build() {
            // This is the only use of the seed. It turns a missing seedInstance call into an
            // IllegalStateException that names the fragment class.
            if (seedInstance == null) {
                throw new IllegalStateException(ConsultationFormTitleLibraryListFragment.class.getCanonicalName() + " must be set");
            }
            // Every build() call returns a new subcomponent, even when the same builder is reused.
            return new ConsultationFormTitleLibraryListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ConsultationFormTitleLibraryListFragment instance) {
            // A null argument is rejected here, so build() can only see null when seedInstance was
            // never called. A second call replaces the first seed.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state of its own. It is an inner class, so it uses the enclosing component's
     * provider, and one instance can inject any number of fragments.
     */
    private final class SendPrescriptionListFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesSendPrescriptionListFragmentInject.SendPrescriptionListFragmentSubcomponent {
        /**
         * The builder is accepted but nothing from it is kept; the seeded fragment is not stored
         * here.
         */
        private SendPrescriptionListFragmentSubcomponentImpl(SendPrescriptionListFragmentSubcomponentBuilder builder) {
        }

        /**
         * Returns a new presenter on every call, so each injected fragment gets its own presenter.
         */
        private SendPrescriptionListPresenter getSendPrescriptionListPresenter() {
            return new SendPrescriptionListPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(SendPrescriptionListFragment fragment) {
            // The return value of the helper is dropped; only the field assignments on the
            // fragment matter.
            injectSendPrescriptionListFragment(fragment);
        }

        private SendPrescriptionListFragment injectSendPrescriptionListFragment(SendPrescriptionListFragment instance) {
            // The provider is queried twice per injection, once inside the presenter factory and
            // once here. Whether the presenter and the fragment receive the same DataManager
            // depends on the provider's scoping.
            BaseFragment_MembersInjector.injectMPresenter(instance, getSendPrescriptionListPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other builders: seed first, then build.
     */
    private final class SendPrescriptionListFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesSendPrescriptionListFragmentInject.SendPrescriptionListFragmentSubcomponent.Builder {
        private SendPrescriptionListFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesSendPrescriptionListFragmentInject.SendPrescriptionListFragmentSubcomponent build() {
            if (seedInstance == null) {
                // A builder that was never seeded fails here instead of producing a subcomponent
                // without a fragment.
                throw new IllegalStateException(SendPrescriptionListFragment.class.getCanonicalName() + " must be set");
            }
            return new SendPrescriptionListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SendPrescriptionListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless, like the other subcomponents; it injects a fresh presenter and a DataManager from
     * the shared provider.
     */
    private final class PrescriptionPosterFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject.PrescriptionPosterFragmentSubcomponent {
        private PrescriptionPosterFragmentSubcomponentImpl(PrescriptionPosterFragmentSubcomponentBuilder builder) {
        }

        private PrescriptionPosterFragmentPresenter getPrescriptionPosterFragmentPresenter() {
            // No caching: each call builds a separate presenter.
            return new PrescriptionPosterFragmentPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(PrescriptionPosterFragment fragment) {
            injectPrescriptionPosterFragment(fragment);
        }

        private PrescriptionPosterFragment injectPrescriptionPosterFragment(PrescriptionPosterFragment instance) {
            // Presenter first, then DataManager; both go into fields declared on the base fragment
            // through one shared injector.
            BaseFragment_MembersInjector.injectMPresenter(instance, getPrescriptionPosterFragmentPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * The seed exists only to satisfy the null check in build().
     */
    private final class PrescriptionPosterFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject.PrescriptionPosterFragmentSubcomponent.Builder {
        private PrescriptionPosterFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject.PrescriptionPosterFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PrescriptionPosterFragment.class.getCanonicalName() + " must be set");
            }
            return new PrescriptionPosterFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrescriptionPosterFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same injection shape as the others, for the template list fragment.
     */
    private final class PrescriptionAgreementTemplateListFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject.PrescriptionAgreementTemplateListFragmentSubcomponent {
        private PrescriptionAgreementTemplateListFragmentSubcomponentImpl(
                PrescriptionAgreementTemplateListFragmentSubcomponentBuilder builder) {
        }

        /**
         * A new presenter per call, backed by the shared DataManager provider.
         */
        private PrescriptionAgreementTemplateListFragmentPresenter getPrescriptionAgreementTemplateListFragmentPresenter() {
            return new PrescriptionAgreementTemplateListFragmentPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(PrescriptionAgreementTemplateListFragment fragment) {
            injectPrescriptionAgreementTemplateListFragment(fragment);
        }

        private PrescriptionAgreementTemplateListFragment injectPrescriptionAgreementTemplateListFragment(
                PrescriptionAgreementTemplateListFragment instance) {
            // The two calls assign separate fields, and neither reads the other's result.
            BaseFragment_MembersInjector.injectMPresenter(instance, getPrescriptionAgreementTemplateListFragmentPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * build() throws if seedInstance was skipped; seedInstance throws on null.
     */
    private final class PrescriptionAgreementTemplateListFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject.PrescriptionAgreementTemplateListFragmentSubcomponent.Builder {
        private PrescriptionAgreementTemplateListFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject.PrescriptionAgreementTemplateListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PrescriptionAgreementTemplateListFragment.class.getCanonicalName() + " must be set");
            }
            return new PrescriptionAgreementTemplateListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrescriptionAgreementTemplateListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless subcomponent for the recommend list; it can be reused across fragment instances.
     */
    private final class RecommendPrescriptionListFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesRecommendPrescriptionListFragmentInject.RecommendPrescriptionListFragmentSubcomponent {
        private RecommendPrescriptionListFragmentSubcomponentImpl(
                RecommendPrescriptionListFragmentSubcomponentBuilder builder) {
        }

        /**
         * Every call creates a new presenter.
         */
        private RecommendPrescriptionListPresenter getRecommendPrescriptionListPresenter() {
            return new RecommendPrescriptionListPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(RecommendPrescriptionListFragment fragment) {
            injectRecommendPrescriptionListFragment(fragment);
        }

        private RecommendPrescriptionListFragment injectRecommendPrescriptionListFragment(
                RecommendPrescriptionListFragment instance) {
            // The presenter and the data manager are obtained separately, so the provider is
            // called twice here.
            BaseFragment_MembersInjector.injectMPresenter(instance, getRecommendPrescriptionListPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * The seed is checked for presence and then discarded by the subcomponent constructor.
     */
    private final class RecommendPrescriptionListFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesRecommendPrescriptionListFragmentInject.RecommendPrescriptionListFragmentSubcomponent.Builder {
        private RecommendPrescriptionListFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesRecommendPrescriptionListFragmentInject.RecommendPrescriptionListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RecommendPrescriptionListFragment.class.getCanonicalName() + " must be set");
            }
            return new RecommendPrescriptionListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RecommendPrescriptionListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects the agreement group list fragment with a new presenter and the shared DataManager.
     */
    private final class AgreementGroupListFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent {
        private AgreementGroupListFragmentSubcomponentImpl(AgreementGroupListFragmentSubcomponentBuilder builder) {
        }

        private AgreementGroupListPresenter getAgreementGroupListPresenter() {
            // Not cached; repeated injections get distinct presenters.
            return new AgreementGroupListPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(AgreementGroupListFragment fragment) {
            injectAgreementGroupListFragment(fragment);
        }

        private AgreementGroupListFragment injectAgreementGroupListFragment(AgreementGroupListFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getAgreementGroupListPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Seeding is mandatory; the seed is never passed on beyond build().
     */
    private final class AgreementGroupListFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder {
        private AgreementGroupListFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AgreementGroupListFragment.class.getCanonicalName() + " must be set");
            }
            return new AgreementGroupListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AgreementGroupListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same shape as the agreement group subcomponent, for prescription groups.
     */
    private final class PrescriptionGroupListFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesPrescriptionGroupListFragmentInject.PrescriptionGroupListFragmentSubcomponent {
        private PrescriptionGroupListFragmentSubcomponentImpl(PrescriptionGroupListFragmentSubcomponentBuilder builder) {
        }

        private PrescriptionGroupListPresenter getPrescriptionGroupListPresenter() {
            // A new presenter per call.
            return new PrescriptionGroupListPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(PrescriptionGroupListFragment fragment) {
            injectPrescriptionGroupListFragment(fragment);
        }

        private PrescriptionGroupListFragment injectPrescriptionGroupListFragment(PrescriptionGroupListFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getPrescriptionGroupListPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * build() enforces that seedInstance ran with a non-null fragment.
     */
    private final class PrescriptionGroupListFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesPrescriptionGroupListFragmentInject.PrescriptionGroupListFragmentSubcomponent.Builder {
        private PrescriptionGroupListFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesPrescriptionGroupListFragmentInject.PrescriptionGroupListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PrescriptionGroupListFragment.class.getCanonicalName() + " must be set");
            }
            return new PrescriptionGroupListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrescriptionGroupListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects the agreement list fragment; it reads the outer provider on each call.
     */
    private final class MyAgreementListFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent {
        private MyAgreementListFragmentSubcomponentImpl(MyAgreementListFragmentSubcomponentBuilder builder) {
        }

        private MyAgreementListPresenter getMyAgreementListPresenter() {
            // Each call returns a separate presenter instance.
            return new MyAgreementListPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(MyAgreementListFragment fragment) {
            injectMyAgreementListFragment(fragment);
        }

        private MyAgreementListFragment injectMyAgreementListFragment(MyAgreementListFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getMyAgreementListPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Reusing this builder after build() keeps the old seed, so a second build() succeeds without
     * reseeding.
     */
    private final class MyAgreementListFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder {
        private MyAgreementListFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MyAgreementListFragment.class.getCanonicalName() + " must be set");
            }
            return new MyAgreementListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyAgreementListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects the prescription list fragment; it holds no fields.
     */
    private final class MyPrescriptionListFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent {
        private MyPrescriptionListFragmentSubcomponentImpl(MyPrescriptionListFragmentSubcomponentBuilder builder) {
        }

        private MyPrescriptionListPresenter getMyPrescriptionListPresenter() {
            // A new presenter per injection.
            return new MyPrescriptionListPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(MyPrescriptionListFragment fragment) {
            injectMyPrescriptionListFragment(fragment);
        }

        private MyPrescriptionListFragment injectMyPrescriptionListFragment(MyPrescriptionListFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getMyPrescriptionListPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Rejects null at seedInstance and a missing seed at build().
     */
    private final class MyPrescriptionListFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder {
        private MyPrescriptionListFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MyPrescriptionListFragment.class.getCanonicalName() + " must be set");
            }
            return new MyPrescriptionListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyPrescriptionListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects the prescription record list fragment from the shared provider.
     */
    private final class PrescriptionRecordListFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesPrescriptionRecordListFragmentInject.PrescriptionRecordListFragmentSubcomponent {
        private PrescriptionRecordListFragmentSubcomponentImpl(
                PrescriptionRecordListFragmentSubcomponentBuilder builder) {
        }

        /**
         * A fresh presenter on every call.
         */
        private PrescriptionRecordListPresenter getPrescriptionRecordListPresenter() {
            return new PrescriptionRecordListPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(PrescriptionRecordListFragment fragment) {
            injectPrescriptionRecordListFragment(fragment);
        }

        private PrescriptionRecordListFragment injectPrescriptionRecordListFragment(PrescriptionRecordListFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getPrescriptionRecordListPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * The seed gates build() and is not kept by the subcomponent it creates.
     */
    private final class PrescriptionRecordListFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesPrescriptionRecordListFragmentInject.PrescriptionRecordListFragmentSubcomponent.Builder {
        private PrescriptionRecordListFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesPrescriptionRecordListFragmentInject.PrescriptionRecordListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PrescriptionRecordListFragment.class.getCanonicalName() + " must be set");
            }
            return new PrescriptionRecordListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrescriptionRecordListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Constructed from its builder, which it does not keep.
     */
    private final class SendMyPatientListFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject.SendMyPatientListFragmentSubcomponent {
        private SendMyPatientListFragmentSubcomponentImpl(SendMyPatientListFragmentSubcomponentBuilder builder) {
        }
    }

}
