package com.garrovia.doctor.di.component;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesBookFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPennantFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPlazaFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPlazaListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesSchoolFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesThankLetterFragmentInject;
import com.garrovia.doctor.presenter.consult.ConsultPresenter;
import com.garrovia.doctor.presenter.my.MyIncomeMonthDetailListPresenter;
import com.garrovia.doctor.presenter.my.MyPresenter;
import com.garrovia.doctor.presenter.my.PatientEducationArticleListPresenter;
import com.garrovia.doctor.presenter.my.PennantFragPresenter;
import com.garrovia.doctor.presenter.my.ThankLetterFragPresenter;
import com.garrovia.doctor.presenter.plaza.BookPresenter;
import com.garrovia.doctor.presenter.plaza.MyDynamicListPresenter;
import com.garrovia.doctor.presenter.plaza.PlazaListPresenter;
import com.garrovia.doctor.presenter.plaza.PlazaPresenter;
import com.garrovia.doctor.presenter.plaza.SchoolPresenter;
import com.garrovia.doctor.ui.fragment.consult.ConsultFragment;
import com.garrovia.doctor.ui.fragment.my.MyFragment;
import com.garrovia.doctor.ui.fragment.my.MyIncomeMonthDetailListFragment;
import com.garrovia.doctor.ui.fragment.my.PatientEducationArticleListFragment;
import com.garrovia.doctor.ui.fragment.my.PennantFragment;
import com.garrovia.doctor.ui.fragment.my.ThankLetterFragment;
import com.garrovia.doctor.ui.fragment.plaza.BookFragment;
import com.garrovia.doctor.ui.fragment.plaza.ConsultationImageVideoFragment;
import com.garrovia.doctor.ui.fragment.plaza.MyDynamicListFragment;
import com.garrovia.doctor.ui.fragment.plaza.PlazaFragment;
import com.garrovia.doctor.ui.fragment.plaza.PlazaListFragment;
import com.garrovia.doctor.ui.fragment.plaza.SchoolFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared source of DataManager for every presenter and fragment below. Each use calls get()
   * again, so the instances are the same only if this provider always returns one instance.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Collects the fragment a ConsultFragment subcomponent is built for. Call seedInstance before
   * build; the builder takes exactly one fragment.
   */
  private final class ConsultFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder {
    private ConsultFragment seedInstance;

    /**
     * Rejects null at once, so the "must be set" check in build() only fires when seedInstance was
     * never called.
     */
    @Override
    public void seedInstance(ConsultFragment consultFragment) {
      this.seedInstance = Preconditions.checkNotNull(consultFragment);
    }

    /**
     * Fails if no fragment was seeded. The seeded fragment itself is not passed on; the
     * subcomponent only needs to know it was supplied.
     */
    @Override
    public AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConsultFragment.class.getCanonicalName() + " must be set");
      }
      return new ConsultFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects one ConsultFragment. It holds no state of its own and uses the component's DataManager
   * provider on every call.
   */
  private final class ConsultFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent {
    /**
     * The builder is accepted but nothing is read from it, so the seeded fragment is not kept
     * here.
     */
    private ConsultFragmentSubcomponentImpl(ConsultFragmentSubcomponentBuilder builder) {
    }

    /**
     * Builds a new presenter on each call, so two injected fragments never share a
     * ConsultPresenter.
     */
    private ConsultPresenter getConsultPresenter() {
      return new ConsultPresenter((DataManager) provideDataManagerProvider.get());
    }

    /**
     * Can be called more than once; each call replaces both injected fields with fresh values.
     */
    @Override
    public void inject(ConsultFragment consultFragment) {
      injectConsultFragment(consultFragment);
    }

    /**
     * Sets the presenter first, then the DataManager. get() is called once for the presenter and
     * again for the field, so both objects hold the same DataManager only if the provider returns
     * one instance.
     */
    private ConsultFragment injectConsultFragment(ConsultFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getConsultPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the ConsultFragment builder: seedInstance with a non-null MyFragment, then
   * build.
   */
  private final class MyFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder {
    private MyFragment seedInstance;

    @Override
    public void seedInstance(MyFragment myFragment) {
      this.seedInstance = Preconditions.checkNotNull(myFragment);
    }

    /**
     * Throws IllegalStateException when no MyFragment was seeded.
     */
    @Override
    public AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyFragment.class.getCanonicalName() + " must be set");
      }
      return new MyFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects one MyFragment with a new MyPresenter and the component's DataManager on every call.
   */
  private final class MyFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent {
    private MyFragmentSubcomponentImpl(MyFragmentSubcomponentBuilder builder) {
    }

    private MyPresenter getMyPresenter() {
      return new MyPresenter((DataManager) provideDataManagerProvider.get());
    }

    @Override
    public void inject(MyFragment myFragment) {
      injectMyFragment(myFragment);
    }

    /**
     * Presenter is set before the DataManager, and each gets its own get() call on the provider.
     */
    private MyFragment injectMyFragment(MyFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getMyPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Takes one non-null ThankLetterFragment; build() throws if none was given.
   */
  private final class ThankLetterFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesThankLetterFragmentInject.ThankLetterFragmentSubcomponent.Builder {
    private ThankLetterFragment seedInstance;

    @Override
    public void seedInstance(ThankLetterFragment thankLetterFragment) {
      this.seedInstance = Preconditions.checkNotNull(thankLetterFragment);
    }

    @Override
    public AbstractAllFragmentModule_ContributesThankLetterFragmentInject.ThankLetterFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ThankLetterFragment.class.getCanonicalName() + " must be set");
      }
      return new ThankLetterFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a ThankLetterFragment with a ThankLetterFragPresenter built fresh for each inject
   * call.
   */
  private final class ThankLetterFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesThankLetterFragmentInject.ThankLetterFragmentSubcomponent {
    private ThankLetterFragmentSubcomponentImpl(ThankLetterFragmentSubcomponentBuilder builder) {
    }

    private ThankLetterFragPresenter getThankLetterFragPresenter() {
      return new ThankLetterFragPresenter((DataManager) provideDataManagerProvider.get());
    }

    @Override
    public void inject(ThankLetterFragment thankLetterFragment) {
      injectThankLetterFragment(thankLetterFragment);
    }

    /**
     * Same order as the other fragments: presenter first, then DataManager.
     */
    private ThankLetterFragment injectThankLetterFragment(ThankLetterFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getThankLetterFragPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Takes one non-null PennantFragment; build() throws if none was given.
   */
  private final class PennantFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesPennantFragmentInject.PennantFragmentSubcomponent.Builder {
    private PennantFragment seedInstance;

    @Override
    public void seedInstance(PennantFragment pennantFragment) {
      this.seedInstance = Preconditions.checkNotNull(pennantFragment);
    }

    @Override
    public AbstractAllFragmentModule_ContributesPennantFragmentInject.PennantFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PennantFragment.class.getCanonicalName() + " must be set");
      }
      return new PennantFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a PennantFragment with a new PennantFragPresenter per inject call.
   */
  private final class PennantFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesPennantFragmentInject.PennantFragmentSubcomponent {
    private PennantFragmentSubcomponentImpl(PennantFragmentSubcomponentBuilder builder) {
    }

    private PennantFragPresenter getPennantFragPresenter() {
      return new PennantFragPresenter((DataManager) provideDataManagerProvider.get());
    }

    @Override
    public void inject(PennantFragment pennantFragment) {
      injectPennantFragment(pennantFragment);
    }

    private PennantFragment injectPennantFragment(PennantFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getPennantFragPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }
  }

  private final class ConsultationImageVideoFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder {
    private ConsultationImageVideoFragment seedInstance;

    @Override
    public void seedInstance(ConsultationImageVideoFragment consultationImageVideoFragment) {
      this.seedInstance = Preconditions.checkNotNull(consultationImageVideoFragment);
    }
  }

  /**
   * Takes one non-null PatientEducationArticleListFragment; build() throws if none was given.
   */
  private final class PatientEducationArticleListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder {
    private PatientEducationArticleListFragment seedInstance;

    @Override
    public void seedInstance(PatientEducationArticleListFragment patientEducationArticleListFragment) {
      this.seedInstance = Preconditions.checkNotNull(patientEducationArticleListFragment);
    }

    @Override
    public AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PatientEducationArticleListFragment.class.getCanonicalName() + " must be set");
      }
      return new PatientEducationArticleListFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a PatientEducationArticleListFragment with a presenter created per call, backed by the
   * component's DataManager provider.
   */
  private final class PatientEducationArticleListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent {
    private PatientEducationArticleListFragmentSubcomponentImpl(PatientEducationArticleListFragmentSubcomponentBuilder builder) {
    }

    private PatientEducationArticleListPresenter getPatientEducationArticleListPresenter() {
      return new PatientEducationArticleListPresenter((DataManager) provideDataManagerProvider.get());
    }

    @Override
    public void inject(PatientEducationArticleListFragment patientEducationArticleListFragment) {
      injectPatientEducationArticleListFragment(patientEducationArticleListFragment);
    }

    private PatientEducationArticleListFragment injectPatientEducationArticleListFragment(
        PatientEducationArticleListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getPatientEducationArticleListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Takes one non-null MyIncomeMonthDetailListFragment; build() throws if none was given.
   */
  private final class MyIncomeMonthDetailListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder {
    private MyIncomeMonthDetailListFragment seedInstance;

    @Override
    public void seedInstance(MyIncomeMonthDetailListFragment myIncomeMonthDetailListFragment) {
      this.seedInstance = Preconditions.checkNotNull(myIncomeMonthDetailListFragment);
    }

    @Override
    public AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyIncomeMonthDetailListFragment.class.getCanonicalName() + " must be set");
      }
      return new MyIncomeMonthDetailListFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a MyIncomeMonthDetailListFragment. Re-injecting the same fragment gives it a new
   * presenter, and the old one is no longer referenced from the presenter field.
   */
  private final class MyIncomeMonthDetailListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent {
    private MyIncomeMonthDetailListFragmentSubcomponentImpl(MyIncomeMonthDetailListFragmentSubcomponentBuilder builder) {
    }

    private MyIncomeMonthDetailListPresenter getMyIncomeMonthDetailListPresenter() {
      return new MyIncomeMonthDetailListPresenter((DataManager) provideDataManagerProvider.get());
    }

    @Override
    public void inject(MyIncomeMonthDetailListFragment myIncomeMonthDetailListFragment) {
      injectMyIncomeMonthDetailListFragment(myIncomeMonthDetailListFragment);
    }

    private MyIncomeMonthDetailListFragment injectMyIncomeMonthDetailListFragment(
        MyIncomeMonthDetailListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getMyIncomeMonthDetailListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Takes one non-null MyDynamicListFragment; build() throws if none was given.
   */
  private final class MyDynamicListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder {
    private MyDynamicListFragment seedInstance;

    @Override
    public void seedInstance(MyDynamicListFragment myDynamicListFragment) {
      this.seedInstance = Preconditions.checkNotNull(myDynamicListFragment);
    }

    @Override
    public AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyDynamicListFragment.class.getCanonicalName() + " must be set");
      }
      return new MyDynamicListFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a MyDynamicListFragment with a new MyDynamicListPresenter per call.
   */
  private final class MyDynamicListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent {
    private MyDynamicListFragmentSubcomponentImpl(MyDynamicListFragmentSubcomponentBuilder builder) {
    }

    private MyDynamicListPresenter getMyDynamicListPresenter() {
      return new MyDynamicListPresenter((DataManager) provideDataManagerProvider.get());
    }

    @Override
    public void inject(MyDynamicListFragment myDynamicListFragment) {
      injectMyDynamicListFragment(myDynamicListFragment);
    }

    private MyDynamicListFragment injectMyDynamicListFragment(MyDynamicListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getMyDynamicListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Takes one non-null BookFragment; build() throws if none was given.
   */
  private final class BookFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder {
    private BookFragment seedInstance;

    @Override
    public void seedInstance(BookFragment bookFragment) {
      this.seedInstance = Preconditions.checkNotNull(bookFragment);
    }

    @Override
    public AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookFragment.class.getCanonicalName() + " must be set");
      }
      return new BookFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a BookFragment with a new BookPresenter per call.
   */
  private final class BookFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent {
    private BookFragmentSubcomponentImpl(BookFragmentSubcomponentBuilder builder) {}

    private BookPresenter getBookPresenter() {
      return new BookPresenter((DataManager) provideDataManagerProvider.get());
    }

    @Override
    public void inject(BookFragment bookFragment) {
      injectBookFragment(bookFragment);
    }

    private BookFragment injectBookFragment(BookFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getBookPresenter());
      // The provider result goes straight to the field here; the other fragments pass the same
      // value through an explicit DataManager cast.
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Takes one non-null SchoolFragment; build() throws if none was given.
   */
  private final class SchoolFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesSchoolFragmentInject.SchoolFragmentSubcomponent.Builder {
    private SchoolFragment seedInstance;

    @Override
    public void seedInstance(SchoolFragment schoolFragment) {
      this.seedInstance = Preconditions.checkNotNull(schoolFragment);
    }

    @Override
    public AbstractAllFragmentModule_ContributesSchoolFragmentInject.SchoolFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SchoolFragment.class.getCanonicalName() + " must be set");
      }
      return new SchoolFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a SchoolFragment with a new SchoolPresenter per call.
   */
  private final class SchoolFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesSchoolFragmentInject.SchoolFragmentSubcomponent {
    private SchoolFragmentSubcomponentImpl(SchoolFragmentSubcomponentBuilder builder) {}

    private SchoolPresenter getSchoolPresenter() {
      return new SchoolPresenter((DataManager) provideDataManagerProvider.get());
    }

    @Override
    public void inject(SchoolFragment schoolFragment) {
      injectSchoolFragment(schoolFragment);
    }

    private SchoolFragment injectSchoolFragment(SchoolFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getSchoolPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Takes one non-null PlazaListFragment; build() throws if none was given.
   */
  private final class PlazaListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder {
    private PlazaListFragment seedInstance;

    @Override
    public void seedInstance(PlazaListFragment plazaListFragment) {
      this.seedInstance = Preconditions.checkNotNull(plazaListFragment);
    }

    @Override
    public AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlazaListFragment.class.getCanonicalName() + " must be set");
      }
      return new PlazaListFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a PlazaListFragment. Each list fragment gets its own PlazaListPresenter, so several on
   * screen at once keep separate presenter state.
   */
  private final class PlazaListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent {
    private PlazaListFragmentSubcomponentImpl(PlazaListFragmentSubcomponentBuilder builder) {
    }

    private PlazaListPresenter getPlazaListPresenter() {
      return new PlazaListPresenter((DataManager) provideDataManagerProvider.get());
    }

    @Override
    public void inject(PlazaListFragment plazaListFragment) {
      injectPlazaListFragment(plazaListFragment);
    }

    private PlazaListFragment injectPlazaListFragment(PlazaListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getPlazaListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Takes one non-null PlazaFragment; build() throws if none was given.
   */
  private final class PlazaFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder {
    private PlazaFragment seedInstance;

    @Override
    public void seedInstance(PlazaFragment plazaFragment) {
      this.seedInstance = Preconditions.checkNotNull(plazaFragment);
    }

    @Override
    public AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlazaFragment.class.getCanonicalName() + " must be set");
      }
      return new PlazaFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a PlazaFragment with a new PlazaPresenter per call.
   */
  private final class PlazaFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent {
    private PlazaFragmentSubcomponentImpl(PlazaFragmentSubcomponentBuilder builder) {}

    private PlazaPresenter getPlazaPresenter() {
      return new PlazaPresenter((DataManager) provideDataManagerProvider.get());
    }

    @Override
    public void inject(PlazaFragment plazaFragment) {
      injectPlazaFragment(plazaFragment);
    }

    /**
     * Presenter first, then DataManager, matching the order used for every other fragment type
     * here.
     */
    private PlazaFragment injectPlazaFragment(PlazaFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getPlazaPresenter());
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }
}
