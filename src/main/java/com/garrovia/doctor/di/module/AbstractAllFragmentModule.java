package com.garrovia.doctor.di.module;

import com.garrovia.doctor.di.component.BaseFragmentComponent;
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

/**
 * 在这里注入所有的 fragment
 */
@Module(subcomponents = BaseFragmentComponent.class)
public abstract class AbstractAllFragmentModule {

    /**
     * The fragment type returned here is the key its injector is looked up by. The matching module
     * is named AbstractAllFragmentModule_ plus this method name with its first letter capitalized,
     * e.g. AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject, so
     * renaming a method renames that class.
     */
    abstract HistoryPrescriptionImportListFragment contributesHistoryPrescriptionImportListFragmentInject();


    /**
     * Its module is CommonlyUsedPrescriptionImportListModule, without the "Fragment" that the
     * other import list modules carry in their names.
     */
    abstract CommonlyUsedPrescriptionImportListFragment contributesCommonlyUsedPrescriptionImportListFragmentInject();

    abstract AllPrescriptionImportListFragment contributesAllPrescriptionImportListFragmentInject();



    abstract SchoolFragment contributesSchoolFragmentInject();




    /**
     * Each fragment type may appear in only one method. A second one would put two bindings under
     * the same fragment key, and the map would fail to build.
     */
    abstract AgreementGroupListFragment contributesAgreementGroupListFragmentInject();

    abstract ClinicAppointmentRecordListFragment contributesClinicAppointmentRecordListFragmentInject();

    abstract InvitePatientFragment contributesInvitePatientFragmentInject();



    abstract ConsultationFormTitleLibraryListFragment contributesConsultationFormTitleLibraryListFragmentInject();

    abstract ThankLetterFragment contributesThankLetterFragmentInject();

    abstract PatientEducationArticleListFragment contributesPatientEducationArticleListFragmentInject();

    abstract MyAgreementListFragment contributesMyAgreementListFragmentInject();

    abstract PrescriptionAgreementTemplateListFragment contributesPrescriptionAgreementTemplateListFragmentInject();

    abstract PennantFragment contributesPennantFragmentInject();

    abstract PlazaFragment contributesPlazaFragmentInject();


    /**
     * This plaza fragment takes its module from the consult package,
     * ConsultationImageVideoFragModule.
     */
    abstract ConsultationImageVideoFragment contributesConsultationImageVideoFragmentInject();

    abstract MyDynamicListFragment contributesMyDynamicListFragmentInject();

    abstract BookFragment contributesBookFragmentInject();


    abstract DailySigninFragment contributesDailySigninFragmentInject();



    abstract MyFragment contributesMyFragmentInject();

    abstract PlazaListFragment contributesPlazaListFragmentInject();


    abstract MyPrescriptionListFragment contributesMyPrescriptionListFragmentInject();

    abstract PrescriptionRecordListFragment contributesPrescriptionRecordListFragmentInject();

    //优化后的首页
    abstract HomeFragment contributesOptimizeHomeFragmentInject();


    abstract PatientFragment contributesPatientFragmentInject();


    /**
     * The method name says HistoryChatRecord, but the key is ChatRecordFragment. Its module class
     * carries the method name, while its subcomponent is ChatRecordFragmentSubcomponent.
     */
    abstract ChatRecordFragment contributesHistoryChatRecordFragmentInject();

    abstract ConsultationSummaryFragment contributesConsultationSummaryFragmentInject();

    abstract SendPrescriptionListFragment contributesSendPrescriptionListFragmentInject();

    abstract SendMyPatientListFragment contributesSendMyPatientListFragmentInject();


    abstract ConsultFragment contributesConsultFragmentInject();

    abstract MyPatientListFragment contributesMyPatientListFragmentInject();


    abstract RecommendPrescriptionListFragment contributesRecommendPrescriptionListFragmentInject();

    abstract PrescriptionPosterFragment contributesPrescriptionPosterFragmentInject();

    abstract PrescriptionGroupListFragment contributesPrescriptionGroupListFragmentInject();

    abstract MyIncomeMonthDetailListFragment contributesMyIncomeMonthDetailListFragmentInject();

}
