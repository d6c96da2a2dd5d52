/*
 * Registers fragments with Dagger's Android injection. Each abstract method annotated with
 * @ContributesAndroidInjector makes Dagger create a subcomponent for the fragment type the method
 * returns, install the modules named in the annotation, and add that subcomponent's factory to a
 * map keyed by the fragment class. When a fragment asks to be injected, the dispatching injector
 * looks up its class in that map, builds the subcomponent for that one instance and fills its
 * @Inject members. The methods are never called, so their names and their order have no effect;
 * only their return types and annotation arguments matter. The module also declares
 * BaseFragmentComponent as a subcomponent of whichever component installs it.
 */
package com.garrovia.doctor.di.module;

import com.garrovia.doctor.di.component.BaseFragmentComponent;
import com.garrovia.doctor.di.module.consult.ChatRecordFragmentModule;
import com.garrovia.doctor.di.module.consult.ConsultFragmentModule;
import com.garrovia.doctor.di.module.consult.ConsultationImageVideoFragModule;
import com.garrovia.doctor.di.module.consult.ConsultationSummaryFragmentModule;
import com.garrovia.doctor.di.module.consult.SendMyPatientFragmentModule;
import com.garrovia.doctor.di.module.consult.SendPrescriptionListFragmentModule;
import com.garrovia.doctor.di.module.home.AgreementGroupFragmentModule;
import com.garrovia.doctor.di.module.home.AllPrescriptionImportListFragmentModule;
import com.garrovia.doctor.di.module.home.ClinicAppointmentRecordListFragmentModule;
import com.garrovia.doctor.di.module.home.CommonlyUsedPrescriptionImportListModule;
import com.garrovia.doctor.di.module.home.ConsultationFormTitleLibraryFragmentModule;
import com.garrovia.doctor.di.module.home.DailySigninFragmentModule;
import com.garrovia.doctor.di.module.home.HistoryPrescriptionImportListFragmentModule;
import com.garrovia.doctor.di.module.home.InvitePatientFragmentModule;
import com.garrovia.doctor.di.module.my.ThankLetterFragmentModule;
import com.garrovia.doctor.di.module.plaza.BookFragmentModule;
import com.garrovia.doctor.di.module.plaza.MyDynamicListFragmentModule;
import com.garrovia.doctor.di.module.plaza.PlazaFragmentModule;
import com.garrovia.doctor.di.module.plaza.PlazaListModule;
import com.garrovia.doctor.di.module.plaza.SchoolFragmentModule;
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

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * 在这里注入所有的 fragment
 */
@Module(subcomponents = BaseFragmentComponent.class)
public abstract class AbstractAllFragmentModule {

    /**
     * The modules list is installed only in this fragment's subcomponent, so whatever
     * HistoryPrescriptionImportListFragmentModule binds is visible to this fragment and not to the
     * two other import-list fragments below.
     */
    @ContributesAndroidInjector(modules = HistoryPrescriptionImportListFragmentModule.class)
    abstract HistoryPrescriptionImportListFragment contributesHistoryPrescriptionImportListFragmentInject();


    @ContributesAndroidInjector(modules = CommonlyUsedPrescriptionImportListModule.class)
    abstract CommonlyUsedPrescriptionImportListFragment contributesCommonlyUsedPrescriptionImportListFragmentInject();

    /**
     * The three prescription import-list fragments each get a separate entry, so a module meant
     * for more than one of them has to be named in each annotation.
     */
    @ContributesAndroidInjector(modules = AllPrescriptionImportListFragmentModule.class)
    abstract AllPrescriptionImportListFragment contributesAllPrescriptionImportListFragmentInject();



    @ContributesAndroidInjector(modules = SchoolFragmentModule.class)
    abstract SchoolFragment contributesSchoolFragmentInject();




    /**
     * AgreementGroupListFragment is paired with AgreementGroupFragmentModule by the class
     * reference in the annotation, so the two names do not need to match.
     */
    @ContributesAndroidInjector(modules = AgreementGroupFragmentModule.class)
    abstract AgreementGroupListFragment contributesAgreementGroupListFragmentInject();

    @ContributesAndroidInjector(modules = ClinicAppointmentRecordListFragmentModule.class)
    abstract ClinicAppointmentRecordListFragment contributesClinicAppointmentRecordListFragmentInject();

    @ContributesAndroidInjector(modules = InvitePatientFragmentModule.class)
    abstract InvitePatientFragment contributesInvitePatientFragmentInject();



    @ContributesAndroidInjector(modules = ConsultationFormTitleLibraryFragmentModule.class)
    abstract ConsultationFormTitleLibraryListFragment contributesConsultationFormTitleLibraryListFragmentInject();

    @ContributesAndroidInjector(modules = ThankLetterFragmentModule.class)
    abstract ThankLetterFragment contributesThankLetterFragmentInject();

    /**
     * Empty parentheses give the subcomponent no bindings of its own, so every dependency
     * PatientEducationArticleListFragment injects must come from the parent component chain, and
     * Dagger reports a missing one when it builds the graph.
     */
    @ContributesAndroidInjector()
    abstract PatientEducationArticleListFragment contributesPatientEducationArticleListFragmentInject();

    @ContributesAndroidInjector()
    abstract MyAgreementListFragment contributesMyAgreementListFragmentInject();

    @ContributesAndroidInjector()
    abstract PrescriptionAgreementTemplateListFragment contributesPrescriptionAgreementTemplateListFragmentInject();

    @ContributesAndroidInjector()
    abstract PennantFragment contributesPennantFragmentInject();

    /**
     * A module listed here may take the fragment instance itself as a dependency, because Dagger
     * seeds the instance into the subcomponent before building it.
     */
    @ContributesAndroidInjector(modules = PlazaFragmentModule.class)
    abstract PlazaFragment contributesPlazaFragmentInject();


    /**
     * ConsultationImageVideoFragment is in the plaza package but takes a module from the consult
     * package; only the class references link them, so moving either class only changes its
     * import.
     */
    @ContributesAndroidInjector(modules = ConsultationImageVideoFragModule.class)
    abstract ConsultationImageVideoFragment contributesConsultationImageVideoFragmentInject();

    @ContributesAndroidInjector(modules = MyDynamicListFragmentModule.class)
    abstract MyDynamicListFragment contributesMyDynamicListFragmentInject();

    @ContributesAndroidInjector(modules = BookFragmentModule.class)
    abstract BookFragment contributesBookFragmentInject();


    @ContributesAndroidInjector(modules = DailySigninFragmentModule.class)
    abstract DailySigninFragment contributesDailySigninFragmentInject();



    @ContributesAndroidInjector()
    abstract MyFragment contributesMyFragmentInject();

    @ContributesAndroidInjector(modules = PlazaListModule.class)
    abstract PlazaListFragment contributesPlazaListFragmentInject();


    @ContributesAndroidInjector()
    abstract MyPrescriptionListFragment contributesMyPrescriptionListFragmentInject();

    /**
     * A new subcomponent is built for each fragment instance that is injected, so two
     * PrescriptionRecordListFragment instances do not share objects created inside their
     * subcomponents.
     */
    @ContributesAndroidInjector()
    abstract PrescriptionRecordListFragment contributesPrescriptionRecordListFragmentInject();

    //优化后的首页
    @ContributesAndroidInjector()
    abstract HomeFragment contributesOptimizeHomeFragmentInject();


    @ContributesAndroidInjector()
    abstract PatientFragment contributesPatientFragmentInject();


    /**
     * The map key comes from the return type, ChatRecordFragment, and not from the "History" in
     * the method name; a second method returning ChatRecordFragment would produce the same key,
     * which Dagger rejects as a duplicate map key.
     */
    @ContributesAndroidInjector(modules = ChatRecordFragmentModule.class)
    abstract ChatRecordFragment contributesHistoryChatRecordFragmentInject();

    @ContributesAndroidInjector(modules = ConsultationSummaryFragmentModule.class)
    abstract ConsultationSummaryFragment contributesConsultationSummaryFragmentInject();

    @ContributesAndroidInjector(modules = SendPrescriptionListFragmentModule.class)
    abstract SendPrescriptionListFragment contributesSendPrescriptionListFragmentInject();

    /**
     * SendMyPatientListFragment and MyPatientListFragment below are separate classes with separate
     * entries, and the lookup uses the exact runtime class, so a fragment that extends either one
     * is not covered by that class's entry.
     */
    @ContributesAndroidInjector(modules = SendMyPatientFragmentModule.class)
    abstract SendMyPatientListFragment contributesSendMyPatientListFragmentInject();


    @ContributesAndroidInjector(modules = ConsultFragmentModule.class)
    abstract ConsultFragment contributesConsultFragmentInject();

    @ContributesAndroidInjector()
    abstract MyPatientListFragment contributesMyPatientListFragmentInject();


    @ContributesAndroidInjector()
    abstract RecommendPrescriptionListFragment contributesRecommendPrescriptionListFragmentInject();

    @ContributesAndroidInjector()
    abstract PrescriptionPosterFragment contributesPrescriptionPosterFragmentInject();

    @ContributesAndroidInjector()
    abstract PrescriptionGroupListFragment contributesPrescriptionGroupListFragmentInject();

    /**
     * A new fragment that uses injection needs a method here that returns its class; if the method
     * is missing, the build still succeeds, but the injection call fails at runtime because no
     * factory matches the class.
     */
    @ContributesAndroidInjector()
    abstract MyIncomeMonthDetailListFragment contributesMyIncomeMonthDetailListFragmentInject();

}
