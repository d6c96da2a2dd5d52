package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMindWallActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesThankLetterActivityInjector;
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
import com.garrovia.doctor.presenter.my.ThankLetterPresenter;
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
import com.garrovia.doctor.ui.my.ThankLetterActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component implementation for the app. Each activity gets a private subcomponent, and each
 * of those resolves fragment injectors through the map of builder providers held in the fields
 * below.
 */
public final class DaggerAppComponent implements AppComponent {

	/**
	 * Each field supplies builders for one fragment's subcomponent. They are read when the
	 * fragment map is built, on every injection of a ThankLetterActivity. So they must be assigned
	 * before the first inject call, or the map picks up null providers.
	 */
	private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder> agreementGroupListFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder> allPrescriptionImportListFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder> bookFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder> chatRecordFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder> clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder> commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder> consultFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder> consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder> consultationImageVideoFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder> consultationSummaryFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder> dailySigninFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder> historyPrescriptionImportListFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder> invitePatientFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder> myAgreementListFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder> myDynamicListFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder> myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder> myPatientListFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder> myPrescriptionListFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder> patientEducationArticleListFragmentSubcomponentBuilderProvider;
	private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder> patientFragmentSubcomponentBuilderProvider;
	/**
	 * Shared source of DataManager for every subcomponent in this class. The activity field and
	 * the presenter both draw from it.
	 */
	private Provider<DataManager> provideDataManagerProvider;

	private final class ThankLetterActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesThankLetterActivityInjector.ThankLetterActivitySubcomponent {
		private ThankLetterActivity injectThankLetterActivity(ThankLetterActivity instance) {
			// Fills the activity's injected members in a fixed order: the fragment injector, then
			// the presenter, then the data manager. The presenter and the activity field each call
			// provideDataManagerProvider.get() separately. Whether they share one DataManager
			// depends on how that provider is scoped.
			BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
			BaseActivity_MembersInjector.injectMPresenter(instance, getThankLetterPresenter());
			BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
			return instance;
		}
		@SuppressWarnings("unchecked")
		private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
		getMapOfClassOfAndProviderOfFactoryOf() {
			// Maps each fragment class to the provider of its subcomponent builder. The
			// dispatching injector finds a fragment's injector by its class, so a fragment missing
			// here cannot be injected through this activity. 34 is the expected entry count and
			// equals the 34 put calls below, so adding or removing a put should change it to
			// match. The raw (Provider) casts are needed because Provider is invariant in its type
			// argument, so Provider<X.Builder> cannot be assigned to
			// Provider<AndroidInjector.Factory<? extends Fragment>> directly. The
			// @SuppressWarnings covers the resulting unchecked conversion.
			return MapBuilder
					.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)// 首页
					.put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider)

					.put(SendMyPatientListFragment.class,(Provider)sendMyPatientListFragmentSubcomponentBuilderProvider)
					// 首页功能界面
					.put(PrescriptionRecordListFragment.class, (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)
					.put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)
					.put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider)
					// 榜 - 处方/协议
					.put(PrescriptionGroupListFragment.class, (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)
					// 榜-协议
					.put(AgreementGroupListFragment.class, (Provider) agreementGroupListFragmentSubcomponentBuilderProvider)
					.put(RecommendPrescriptionListFragment.class, (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)
					// 榜-协议模板
					.put(PrescriptionAgreementTemplateListFragment.class,(Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
					.put(PrescriptionPosterFragment.class,(Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)
					.put(SendPrescriptionListFragment.class,(Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)
					.put(ConsultationFormTitleLibraryListFragment.class,(Provider)consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
					.put(CommonlyUsedPrescriptionImportListFragment.class,(Provider)commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
					.put(AllPrescriptionImportListFragment.class,(Provider)allPrescriptionImportListFragmentSubcomponentBuilderProvider)
					.put(HistoryPrescriptionImportListFragment.class,(Provider)historyPrescriptionImportListFragmentSubcomponentBuilderProvider)



					.put(InvitePatientFragment.class, (Provider) invitePatientFragmentSubcomponentBuilderProvider)
					.put(DailySigninFragment.class,(Provider) dailySigninFragmentSubcomponentBuilderProvider)
					.put(ClinicAppointmentRecordListFragment.class,(Provider)clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
					// 榜 - 咨询单
					.put(ConsultationSummaryFragment.class, (Provider) consultationSummaryFragmentSubcomponentBuilderProvider)
					.put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider)
					.put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider)
					.put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider) // 学
					.put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider) // 广场
					.put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider)
					.put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider) // 榜
					// 动态
					.put(MyDynamicListFragment.class, (Provider) myDynamicListFragmentSubcomponentBuilderProvider)

					.put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider)
					.put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)         // 我
					.put(ThankLetterFragment.class,(Provider)thankLetterFragmentSubcomponentBuilderProvider)
					//锦旗列表
					.put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider)
					.put(MyIncomeMonthDetailListFragment.class,( Provider)myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
					.put(PatientEducationArticleListFragment.class,(Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)
					.put(ConsultationImageVideoFragment.class,(Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)
					.build();
		}
		/**
		 * Builds a new map and a new dispatching injector on every call, with nothing cached. Each
		 * injected activity therefore gets its own fragment injector built from the providers as
		 * they are at that moment.
		 */
		private DispatchingAndroidInjector<Fragment>
		getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
					getMapOfClassOfAndProviderOfFactoryOf());
		}
		/**
		 * Creates a new presenter on each injection, so presenter state is never shared between
		 * activity instances.
		 */
		private ThankLetterPresenter getThankLetterPresenter() {
			return new ThankLetterPresenter(provideDataManagerProvider.get());
		}

		/**
		 * The builder is accepted but nothing is read from it. The seed instance checked in
		 * build() is not stored here, and injection works only on the instance passed to inject().
		 */
		private ThankLetterActivitySubcomponentImpl(ThankLetterActivitySubcomponentBuilder builder) {
		}

		/**
		 * The entry point used by the activity's injector. It only delegates, so all member wiring
		 * lives in injectThankLetterActivity.
		 */
		@Override
		public void inject(ThankLetterActivity arg0) {
			injectThankLetterActivity(arg0);
		}
	}
	/**
	 * Holds the activity until build(). seedInstance rejects null through checkNotNull, and
	 * build() rejects a builder that was never seeded. Both checks fail before any subcomponent
	 * exists.
	 */
	private final class ThankLetterActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesThankLetterActivityInjector.ThankLetterActivitySubcomponent.Builder { private ThankLetterActivity seedInstance;
		@Override
		public AbstractAllActivityModule_ContributesThankLetterActivityInjector.ThankLetterActivitySubcomponent build() {
			// Building without a seed fails with IllegalStateException, and the message names the
			// activity class by its canonical name.
			if (seedInstance == null) {
				throw new IllegalStateException(ThankLetterActivity.class.getCanonicalName() + " must be set");
			}
			return new ThankLetterActivitySubcomponentImpl(this);
		}

		@Override public void seedInstance(ThankLetterActivity instance) {
			this.seedInstance = Preconditions.checkNotNull(instance);
		}}



	/**
	 * Like the ThankLetterActivity implementation, this constructor takes its builder and keeps
	 * nothing from it.
	 */
	private final class MindWallActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesMindWallActivityInjector.MindWallActivitySubcomponent {
		private MindWallActivitySubcomponentImpl(MindWallActivitySubcomponentBuilder builder) {
		}
	}
}
