package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesChangePasswordActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesShareCenterActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesBookFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesDailySigninFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesInvitePatientFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyPatientListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPatientFragmentInject;
import com.garrovia.doctor.presenter.my.ChangePasswordPresenter;
import com.garrovia.doctor.ui.fragment.consult.ChatRecordFragment;
import com.garrovia.doctor.ui.fragment.consult.ConsultFragment;
import com.garrovia.doctor.ui.fragment.consult.ConsultationSummaryFragment;
import com.garrovia.doctor.ui.fragment.consult.MyPatientListFragment;
import com.garrovia.doctor.ui.fragment.consult.SendMyPatientListFragment;
import com.garrovia.doctor.ui.fragment.consult.SendPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.home.AgreementGroupListFragment;
import com.garrovia.doctor.ui.fragment.home.AllPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.ClinicAppointmentRecordListFragment;
import com.garrovia.doctor.ui.fragment.home.CommonlyUsedPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.ConsultationFormTitleLibraryListFragment;
import com.garrovia.doctor.ui.fragment.home.DailySigninFragment;
import com.garrovia.doctor.ui.fragment.home.HistoryPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.HomeFragment;
import com.garrovia.doctor.ui.fragment.home.InvitePatientFragment;
import com.garrovia.doctor.ui.fragment.home.MyAgreementListFragment;
import com.garrovia.doctor.ui.fragment.home.MyPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionAgreementTemplateListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionGroupListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionPosterFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionRecordListFragment;
import com.garrovia.doctor.ui.fragment.home.RecommendPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.my.MyFragment;
import com.garrovia.doctor.ui.fragment.my.MyIncomeMonthDetailListFragment;
import com.garrovia.doctor.ui.fragment.my.PatientEducationArticleListFragment;
import com.garrovia.doctor.ui.fragment.my.PennantFragment;
import com.garrovia.doctor.ui.fragment.my.ThankLetterFragment;
import com.garrovia.doctor.ui.fragment.patient.PatientFragment;
import com.garrovia.doctor.ui.fragment.plaza.BookFragment;
import com.garrovia.doctor.ui.fragment.plaza.ConsultationImageVideoFragment;
import com.garrovia.doctor.ui.fragment.plaza.MyDynamicListFragment;
import com.garrovia.doctor.ui.fragment.plaza.PlazaFragment;
import com.garrovia.doctor.ui.fragment.plaza.PlazaListFragment;
import com.garrovia.doctor.ui.fragment.plaza.SchoolFragment;
import com.garrovia.doctor.ui.my.ChangePasswordActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one provider per injectable fragment type, plus the DataManager
 * provider. The activity subcomponents declared inside read these providers directly from the
 * enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {

	/**
	 * Used both to build presenters and to set the activity's own DataManager field.
	 */
	private Provider<DataManager> provideDataManagerProvider;

	/**
	 * Each of these providers hands out a subcomponent builder for one fragment type. The fields
	 * are not final and are read when an activity is injected, so they must be assigned before the
	 * first injection. Otherwise the map below would hold a null provider for that fragment.
	 */
	private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
			homeFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
			myPatientListFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>
			myPrescriptionListFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>
			myAgreementListFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>
			agreementGroupListFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
			consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
			commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>
			allPrescriptionImportListFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>
			historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder>
			invitePatientFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder>
			dailySigninFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder>
			clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder>
			consultationSummaryFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder>
			chatRecordFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>
			patientFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
			bookFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder>
			myDynamicListFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>
			consultFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
			myFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>
			myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>
			patientEducationArticleListFragmentSubcomponentBuilderProvider;

	private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>
			consultationImageVideoFragmentSubcomponentBuilderProvider;

	/**
	 * Builder for the change-password activity subcomponent. seedInstance must be called before
	 * build(). It rejects a null argument at once through checkNotNull. build() fails with
	 * IllegalStateException if no activity was seeded, with the message
	 * "com.garrovia.doctor.ui.my.ChangePasswordActivity must be set".
	 */
	private final class ChangePasswordActivitySubcomponentBuilder extends
			AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Builder {
		private ChangePasswordActivity seedInstance;

		@Override
		public void seedInstance(ChangePasswordActivity instance) {
			this.seedInstance = Preconditions.checkNotNull(instance);
		}

		@Override
		public AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent
				build() {
			// Checked here as well, because build() can be called without seedInstance() ever
			// having run.
			if (seedInstance == null) {
				throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() +
						" must be set");
			}
			return new ChangePasswordActivitySubcomponentImpl(this);
		}
	}

	/**
	 * Injects a ChangePasswordActivity. The constructor keeps nothing from the builder, so the
	 * seeded activity is not stored. The activity to fill is the one passed to inject().
	 */
	private final class ChangePasswordActivitySubcomponentImpl implements
			AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent {
		/**
		 * Takes the builder only so that build() can create this object. No state is copied from
		 * it.
		 */
		private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {
		}

		/**
		 * Raw Provider casts are needed because each field is typed to a specific Builder subtype.
		 * Java generics do not let a Provider of a subtype be used as a Provider of
		 * AndroidInjector.Factory<? extends Fragment> without one.
		 */
		private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
		getMapOfClassOfAndProviderOfFactoryOf() {
			// Maps each fragment class to the provider of its subcomponent builder. There are 34
			// entries, so the initial size matches and the map never has to grow. A fragment class
			// with no entry here cannot be injected through the dispatcher built from this map.
			// The map is rebuilt on every call, but the providers are the outer component's fields
			// and are shared.
			return MapBuilder
					.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
							newMapBuilder(34)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider)
					.put(SendMyPatientListFragment.class, (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)
					.put(
							PrescriptionRecordListFragment.class,
							(Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)
					.put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)
					.put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider)
					.put(
							PrescriptionGroupListFragment.class,
							(Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)
					.put(AgreementGroupListFragment.class, (Provider) agreementGroupListFragmentSubcomponentBuilderProvider)
					.put(
							RecommendPrescriptionListFragment.class,
							(Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)
					.put(
							PrescriptionAgreementTemplateListFragment.class,
							(Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
					.put(
							PrescriptionPosterFragment.class,
							(Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)
					.put(
							SendPrescriptionListFragment.class,
							(Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)
					.put(
							ConsultationFormTitleLibraryListFragment.class,
							(Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
					.put(
							CommonlyUsedPrescriptionImportListFragment.class,
							(Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
					.put(
							AllPrescriptionImportListFragment.class,
							(Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)
					.put(
							HistoryPrescriptionImportListFragment.class,
							(Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
					.put(InvitePatientFragment.class, (Provider) invitePatientFragmentSubcomponentBuilderProvider)
					.put(DailySigninFragment.class, (Provider) dailySigninFragmentSubcomponentBuilderProvider)
					.put(
							ClinicAppointmentRecordListFragment.class,
							(Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
					.put(
							ConsultationSummaryFragment.class,
							(Provider) consultationSummaryFragmentSubcomponentBuilderProvider)
					.put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider)
					.put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider)
					.put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
					.put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
					.put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider)
					.put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider)
					.put(MyDynamicListFragment.class, (Provider) myDynamicListFragmentSubcomponentBuilderProvider)
					.put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider)
					.put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
					.put(ThankLetterFragment.class, (Provider) thankLetterFragmentSubcomponentBuilderProvider)
					.put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider)
					.put(
							MyIncomeMonthDetailListFragment.class,
							(Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
					.put(
							PatientEducationArticleListFragment.class,
							(Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)
					.put(
							ConsultationImageVideoFragment.class,
							(Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)
					.build();
		}

		/**
		 * Wraps a freshly built map, so each injected activity gets its own dispatcher over the
		 * same shared providers.
		 */
		private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
					getMapOfClassOfAndProviderOfFactoryOf());
		}

		/**
		 * Creates a new presenter on every call. Two injections of the same activity therefore
		 * never share a presenter.
		 */
		private ChangePasswordPresenter getChangePasswordPresenter() {
			return new ChangePasswordPresenter(provideDataManagerProvider.get());
		}

		/**
		 * Only fills fields on an activity that already exists; nothing is constructed for the
		 * activity itself. The DataManager is fetched once for the presenter and again for the
		 * activity. Whether both get the same object depends on how provideDataManagerProvider was
		 * set up.
		 */
		private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
			// Gives the activity the dispatcher its fragments are injected from. A fragment not
			// keyed in the map cannot be injected through it.
			BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
					instance, getDispatchingAndroidInjectorOfFragment());
			// The presenter is built with its own DataManager from the provider, apart from the
			// one set on the activity next.
			BaseActivity_MembersInjector.injectMPresenter(
					instance, getChangePasswordPresenter());
			BaseActivity_MembersInjector.injectMDataManager(
					instance, provideDataManagerProvider.get());
			// Returns the same instance it was given, so the caller can chain on it.
			return instance;
		}

		@Override
		public void inject(ChangePasswordActivity arg0) {
			injectChangePasswordActivity(arg0);
		}
	}

	/**
	 * Subcomponent for the share-center activity. Its constructor, like the change-password one,
	 * keeps nothing from its builder.
	 */
	private final class ShareCenterActivitySubcomponentImpl implements
			AbstractAllActivityModule_ContributesShareCenterActivityInjector.ShareCenterActivitySubcomponent {
		private ShareCenterActivitySubcomponentImpl(ShareCenterActivitySubcomponentBuilder builder) {
		}
	}
}
