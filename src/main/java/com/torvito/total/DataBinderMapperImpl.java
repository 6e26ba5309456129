package com.torvito.total;

import androidx.databinding.DataBinderMapper;

// Declares the layout ID constants used by the data binding mapper.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The values run from 260 to 525 in steps of one, with no gaps or repeats, so 266 names map to
   * 266 distinct numbers. Because every constant is private, static, final and set to a literal,
   * each is a compile-time constant and may serve as a switch case label. Two labels in one switch
   * may not share a value, so any new constant needs a number not already taken here.
   */
  private static final int LAYOUT_ACTIVITYSCANLOGIN = 260;

  private static final int LAYOUT_ACTIVITYSEARCHORDER = 261;

  private static final int LAYOUT_ACTIVITYSECONDDISPLAY = 262;

  private static final int LAYOUT_ACTIVITYSELECTCARD = 263;

  private static final int LAYOUT_ACTIVITYSELECTMESSAGE = 264;

  private static final int LAYOUT_ACTIVITYSELECTMODEL = 265;

  /**
   * Names ending in LAND sit next to the name without that suffix, so each pair has its own
   * number: 265 and 266 here, 275 and 276 for the service item pair. Merging such a pair onto one
   * value would make them indistinguishable wherever the number alone is compared.
   */
  private static final int LAYOUT_ACTIVITYSELECTNEWGOODSLISTLAND = 266;

  private static final int LAYOUT_ACTIVITYSELECTPHOTO = 267;

  private static final int LAYOUT_ACTIVITYSELECTTYPE = 268;

  private static final int LAYOUT_ACTIVITYSELFMAIN = 269;

  private static final int LAYOUT_ACTIVITYSELLSANALYSEDETAIL = 270;

  private static final int LAYOUT_ACTIVITYSENDMESSAGE = 271;

  private static final int LAYOUT_ACTIVITYSERVICEADD = 272;

  private static final int LAYOUT_ACTIVITYSERVICEAGREEMENT = 273;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 274;

  private static final int LAYOUT_ACTIVITYSERVICEITEM = 275;

  private static final int LAYOUT_ACTIVITYSERVICEITEMLAND = 276;

  private static final int LAYOUT_ACTIVITYSERVICERECORD = 277;

  private static final int LAYOUT_ACTIVITYSETTLEMENTDINE = 278;

  private static final int LAYOUT_ACTIVITYSETTLEMENTSUCCESS = 279;

  private static final int LAYOUT_ACTIVITYSETTLEMENTTAKEAWAY = 280;

  private static final int LAYOUT_ACTIVITYSHOPINFO = 281;

  private static final int LAYOUT_ACTIVITYSHOPSURVEY = 282;

  /**
   * Declarations follow the alphabetical order of the names. The numbers here do not:
   * SHOUKUANMINGXI is 283, SMALLCATEGORY is 285 and SMDEPUTYSHOW is 284. This means the numbering
   * cannot be rebuilt by counting down the list. A renumbering pass that assigns values by
   * position would move 284 and 285 onto different names. Keep these three values as written
   * unless every place that compares against them changes too.
   */
  private static final int LAYOUT_ACTIVITYSHOUKUANMINGXI = 283;

  /**
   * The value 285 is one above the next constant's 284, which breaks the strictly rising run seen
   * elsewhere in the list. Reordering these two declarations to match their values changes no
   * behaviour, because only the numbers matter, not the position in the file.
   */
  private static final int LAYOUT_ACTIVITYSMALLCATEGORY = 285;

  private static final int LAYOUT_ACTIVITYSMDEPUTYSHOW = 284;

  /**
   * From here on the rising order resumes: SPLASH is 286, one above the largest value declared so
   * far. Adding a name between existing ones in the alphabet can't reuse a neighbour's number. It
   * needs a free value, such as 526, the next number after the current maximum of 525.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 286;

  private static final int LAYOUT_ACTIVITYSTATEMENTS = 287;

  private static final int LAYOUT_ACTIVITYSTATEMENTSDETAIL = 288;

  private static final int LAYOUT_ACTIVITYSTATEMENTSSETTLE = 289;

  private static final int LAYOUT_ACTIVITYSTOCK = 290;

  private static final int LAYOUT_ACTIVITYSTOCKDETAIL = 291;

  private static final int LAYOUT_ACTIVITYSTOCKLAND = 292;

  private static final int LAYOUT_ACTIVITYSTOCKLIST = 293;

  private static final int LAYOUT_ACTIVITYSTOCKLISTLAND = 294;

  private static final int LAYOUT_ACTIVITYSTOCKLISTLANDNEW = 295;

  private static final int LAYOUT_ACTIVITYSTOREDATAHEAD = 296;

  private static final int LAYOUT_ACTIVITYSUBCARDADD = 297;

  private static final int LAYOUT_ACTIVITYSUBCARDDETAIL = 298;

  private static final int LAYOUT_ACTIVITYSUBCARDMANAGE = 299;

  private static final int LAYOUT_ACTIVITYSUBCATEGORYMANAGE = 300;

  private static final int LAYOUT_ACTIVITYSUMMARYOPERATIONS = 301;

  private static final int LAYOUT_ACTIVITYSUPPLIERACCOUNTLAND = 302;

  private static final int LAYOUT_ACTIVITYSUPPLIERADD = 303;

  private static final int LAYOUT_ACTIVITYSUPPLIERADDLAND = 304;

  private static final int LAYOUT_ACTIVITYSUPPLIERDETAIL = 305;

  private static final int LAYOUT_ACTIVITYSUPPLIERDETAILINFOLAND = 306;

  private static final int LAYOUT_ACTIVITYSUPPLIERDETAILLAND = 307;

  private static final int LAYOUT_ACTIVITYSUPPLIERLAND = 308;

  private static final int LAYOUT_ACTIVITYSUPPLIERLIST = 309;

  private static final int LAYOUT_ACTIVITYSUPPLIERRECORD = 310;

  private static final int LAYOUT_ACTIVITYSUPPLIERSETTLELAND = 311;

  private static final int LAYOUT_ACTIVITYSYSTEMSETTING = 312;

  private static final int LAYOUT_ACTIVITYTABLE = 313;

  private static final int LAYOUT_ACTIVITYTABLEDEPOSIT = 314;

  private static final int LAYOUT_ACTIVITYTABLEDEPOSITDETAIL = 315;

  private static final int LAYOUT_ACTIVITYTABLEDEPOSITLIST = 316;

  private static final int LAYOUT_ACTIVITYTABLEHOME = 317;

  private static final int LAYOUT_ACTIVITYTAKEAWAY = 318;

  private static final int LAYOUT_ACTIVITYTIAOMASCALEDETAIL = 319;

  private static final int LAYOUT_ACTIVITYTIAOMASCALEHEATKEYSETTING = 320;

  private static final int LAYOUT_ACTIVITYTIAOMASCALESETTING = 321;

  private static final int LAYOUT_ACTIVITYTOUNREGIST = 322;

  private static final int LAYOUT_ACTIVITYTUIHUO = 323;

  private static final int LAYOUT_ACTIVITYTUIHUODETAIL = 324;

  private static final int LAYOUT_ACTIVITYTUIHUOLAND = 325;

  private static final int LAYOUT_ACTIVITYTUIHUOLIST = 326;

  private static final int LAYOUT_ACTIVITYTUIHUOLISTLAND = 327;

  private static final int LAYOUT_ACTIVITYUNKNOWNORDER = 328;

  private static final int LAYOUT_ACTIVITYUNREGIST = 329;

  private static final int LAYOUT_ACTIVITYUPGRADE = 330;

  private static final int LAYOUT_ACTIVITYVIPPHONE = 331;

  private static final int LAYOUT_ACTIVITYWAITINGORDER = 332;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 333;

  private static final int LAYOUT_ACTIVITYWHOLEORDERDETAIL = 334;

  private static final int LAYOUT_ACTIVITYWHOLESALE = 335;

  private static final int LAYOUT_ACTIVITYWHOLESALEORDER = 336;

  private static final int LAYOUT_ACTIVITYWHOLESALESETTLE = 337;

  private static final int LAYOUT_ACTIVITYXIAODEZIAUTOTABLEHOME = 338;

  private static final int LAYOUT_ACTIVITYXIAODEZITABLEHOME = 339;

  private static final int LAYOUT_ACTIVITYXIAODEZITOTALPRINTSETTING = 340;

  private static final int LAYOUT_ACTIVITYYAOHUOLAND = 341;

  private static final int LAYOUT_ACTIVITYYAOHUOLISTLAND = 342;

  private static final int LAYOUT_ANTIRETAILRIGHT = 343;

  private static final int LAYOUT_ANTIRETAILRIGHTDETAIL = 344;

  private static final int LAYOUT_BEAUTYRIGHT = 345;

  private static final int LAYOUT_BEAUTYRIGHTDETAIL = 346;

  private static final int LAYOUT_BOTTOMSHEETSHOPCAR = 347;

  private static final int LAYOUT_CASHIERRIGHT = 348;

  private static final int LAYOUT_CASHIERRIGHTDETAIL = 349;

  private static final int LAYOUT_CHANGEDESKDIALOG = 350;

  private static final int LAYOUT_CIKAADDCIKA = 351;

  private static final int LAYOUT_CIKADETAIL = 352;

  private static final int LAYOUT_CIKARECHARGE = 353;

  private static final int LAYOUT_CIKAREVISE = 354;

  private static final int LAYOUT_DIALOGAUTORETAILSELECTCOUPONHOR = 355;

  private static final int LAYOUT_DIALOGCHANGEDESK = 356;

  private static final int LAYOUT_DIALOGLOADING = 357;

  private static final int LAYOUT_DIALOGMOBILEORDER = 358;

  private static final int LAYOUT_FASTFOODRIGHT = 359;

  private static final int LAYOUT_FASTFOODRIGHTDETAIL = 360;

  private static final int LAYOUT_FASTPENDINGORDER = 361;

  private static final int LAYOUT_FOODLABELPRINTING = 362;

  private static final int LAYOUT_FRAGMENTABOUTDEBT = 363;

  private static final int LAYOUT_FRAGMENTACCOUNTBILL = 364;

  private static final int LAYOUT_FRAGMENTADDCHUKUDETAIL = 365;

  private static final int LAYOUT_FRAGMENTADDDISHES = 366;

  private static final int LAYOUT_FRAGMENTANTIBILL = 367;

  private static final int LAYOUT_FRAGMENTANTICHECKOUTLEFT = 368;

  private static final int LAYOUT_FRAGMENTAUTOFOODLEFT = 369;

  private static final int LAYOUT_FRAGMENTAUTORETAIL = 370;

  private static final int LAYOUT_FRAGMENTBASESETTING = 371;

  private static final int LAYOUT_FRAGMENTBEAUTYSETTLE = 372;

  private static final int LAYOUT_FRAGMENTBILLBEAUTY = 373;

  private static final int LAYOUT_FRAGMENTBILLBEAUTYLEFT = 374;

  private static final int LAYOUT_FRAGMENTBILLDETAIL = 375;

  private static final int LAYOUT_FRAGMENTBILLDETAILRETAIL = 376;

  private static final int LAYOUT_FRAGMENTCARDSALESANALYSE = 377;

  private static final int LAYOUT_FRAGMENTCASHIER = 378;

  private static final int LAYOUT_FRAGMENTCASHIERCHANGELEFT = 379;

  private static final int LAYOUT_FRAGMENTCASHIERCHANGERIGHT = 380;

  private static final int LAYOUT_FRAGMENTCASHIERLEFT = 381;

  private static final int LAYOUT_FRAGMENTCASHIERRIGHT = 382;

  private static final int LAYOUT_FRAGMENTCASHIERRIGHTDETAIL = 383;

  private static final int LAYOUT_FRAGMENTCASHIERSETTLE = 384;

  private static final int LAYOUT_FRAGMENTCATERINGBILL = 385;

  private static final int LAYOUT_FRAGMENTCIKAMANAGE = 386;

  private static final int LAYOUT_FRAGMENTCOLLECTEDWATER = 387;

  private static final int LAYOUT_FRAGMENTCONVERGEBEAUTYSETTLE = 388;

  private static final int LAYOUT_FRAGMENTCONVERGECIKAMANAGE = 389;

  private static final int LAYOUT_FRAGMENTCONVERGECOLLECTEDWATER = 390;

  private static final int LAYOUT_FRAGMENTDAILYACCOUNT = 391;

  private static final int LAYOUT_FRAGMENTDAILYEXPENSE = 392;

  private static final int LAYOUT_FRAGMENTDEDUCTANALYSE = 393;

  private static final int LAYOUT_FRAGMENTDEPUTYSHOW = 394;

  private static final int LAYOUT_FRAGMENTDINNERCHANGELEFT = 395;

  private static final int LAYOUT_FRAGMENTDINNERFOODLEFT = 396;

  private static final int LAYOUT_FRAGMENTDINNERLEFT = 397;

  private static final int LAYOUT_FRAGMENTDINNERTABLE = 398;

  private static final int LAYOUT_FRAGMENTDISHES = 399;

  private static final int LAYOUT_FRAGMENTDISHESDETAIL = 400;

  private static final int LAYOUT_FRAGMENTEDITDISHES = 401;

  private static final int LAYOUT_FRAGMENTFASTFOODLEFT = 402;

  private static final int LAYOUT_FRAGMENTFLOW = 403;

  private static final int LAYOUT_FRAGMENTFLOWOUTPUTDETAIL = 404;

  /**
   * FLOWRUKULISTLAND is declared before FLOWRUKUEDLISTLAND and gets the lower number, 405 against
   * 406. This matches character-by-character ordering of the upper-case names, where the shorter
   * prefix "RUKUL" sorts after "RUKUE". The numbers follow the declared order, so no special case
   * is needed.
   */
  private static final int LAYOUT_FRAGMENTFLOWRUKULISTLAND = 405;

  private static final int LAYOUT_FRAGMENTFLOWRUKUEDLISTLAND = 406;

  private static final int LAYOUT_FRAGMENTFOODORDER = 407;

  private static final int LAYOUT_FRAGMENTFOODSETTLE = 408;

  private static final int LAYOUT_FRAGMENTFRONTPRINT = 409;

  private static final int LAYOUT_FRAGMENTFUZHUANGBILL = 410;

  private static final int LAYOUT_FRAGMENTFZORDER = 411;

  private static final int LAYOUT_FRAGMENTGOODCATEGORYANALYSE = 412;

  private static final int LAYOUT_FRAGMENTGOODSALESANALYSE = 413;

  private static final int LAYOUT_FRAGMENTGOODSMANAGELAND = 414;

  private static final int LAYOUT_FRAGMENTHANDOVER = 415;

  private static final int LAYOUT_FRAGMENTHOME = 416;

  private static final int LAYOUT_FRAGMENTINVENTORYGOODS = 417;

  private static final int LAYOUT_FRAGMENTINVENTORYRECORD = 418;

  private static final int LAYOUT_FRAGMENTKOUCILAND = 419;

  private static final int LAYOUT_FRAGMENTLABELSETTING = 420;

  private static final int LAYOUT_FRAGMENTLISTMEMBER = 421;

  private static final int LAYOUT_FRAGMENTMEMBER = 422;

  private static final int LAYOUT_FRAGMENTMEMBERANALYSIS = 423;

  private static final int LAYOUT_FRAGMENTMEMBERCHECK = 424;

  private static final int LAYOUT_FRAGMENTMEMBERDETAIL = 425;

  private static final int LAYOUT_FRAGMENTMEMBEREXPENSE = 426;

  private static final int LAYOUT_FRAGMENTMEMBERINTEGRAL = 427;

  /**
   * INTEGRAL2 follows INTEGRAL and precedes INTEGRALDETAIL, 428 between 427 and 429. Digits sort
   * before letters in character order, which keeps the values rising with the declarations here.
   */
  private static final int LAYOUT_FRAGMENTMEMBERINTEGRAL2 = 428;

  private static final int LAYOUT_FRAGMENTMEMBERINTEGRALDETAIL = 429;

  private static final int LAYOUT_FRAGMENTMEMBERRECHARGE = 430;

  private static final int LAYOUT_FRAGMENTMEMBERRECHARGECONVERGEPAY = 431;

  private static final int LAYOUT_FRAGMENTMEMBERRECHARGEDETAIL = 432;

  private static final int LAYOUT_FRAGMENTMEMBERSUBCARD = 433;

  private static final int LAYOUT_FRAGMENTMEMBERSUBCARDRECORD = 434;

  private static final int LAYOUT_FRAGMENTMEMBERSUBCARDSERVICE = 435;

  private static final int LAYOUT_FRAGMENTMESSAGERECORD = 436;

  private static final int LAYOUT_FRAGMENTMINQINGFOODLEFT = 437;

  private static final int LAYOUT_FRAGMENTMOBILEDINNERLEFT = 438;

  private static final int LAYOUT_FRAGMENTMOBILEORDER = 439;

  private static final int LAYOUT_FRAGMENTMODIFYMESSAGE = 440;

  private static final int LAYOUT_FRAGMENTMOREFOOD = 441;

  private static final int LAYOUT_FRAGMENTMOREFUNCTION = 442;

  private static final int LAYOUT_FRAGMENTMSGCENTER = 443;

  private static final int LAYOUT_FRAGMENTMY = 444;

  private static final int LAYOUT_FRAGMENTNEWGOODINFO = 445;

  private static final int LAYOUT_FRAGMENTNEWGOODINFOLAND = 446;

  private static final int LAYOUT_FRAGMENTNEWGOODSLIST = 447;

  private static final int LAYOUT_FRAGMENTNEWPURCHASERECORD = 448;

  private static final int LAYOUT_FRAGMENTNEWPURCHASERECORDLAND = 449;

  private static final int LAYOUT_FRAGMENTNEWSELECTGOODS = 450;

  private static final int LAYOUT_FRAGMENTNEWSELLRECORD = 451;

  private static final int LAYOUT_FRAGMENTNEWSELLRECORDLAND = 452;

  private static final int LAYOUT_FRAGMENTOCCUPY = 453;

  private static final int LAYOUT_FRAGMENTOCCUPYARRANGE = 454;

  private static final int LAYOUT_FRAGMENTOCCUPYCONFIG = 455;

  private static final int LAYOUT_FRAGMENTOCCUPYLIST = 456;

  private static final int LAYOUT_FRAGMENTOCCUPYPROJECTMANAGE = 457;

  private static final int LAYOUT_FRAGMENTOCCUPYSHIFTS = 458;

  private static final int LAYOUT_FRAGMENTOCCUPYSTAFF = 459;

  private static final int LAYOUT_FRAGMENTOCCUPYTABLE = 460;

  private static final int LAYOUT_FRAGMENTOFFLINEBILLREPORT = 461;

  private static final int LAYOUT_FRAGMENTOFFLINERETAILBILLREPORT = 462;

  private static final int LAYOUT_FRAGMENTONLINEORDER = 463;

  private static final int LAYOUT_FRAGMENTORDER = 464;

  private static final int LAYOUT_FRAGMENTOVERDUESUBCARD = 465;

  private static final int LAYOUT_FRAGMENTPENDINGCHANGELEFT = 466;

  private static final int LAYOUT_FRAGMENTPRODUCT = 467;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 468;

  private static final int LAYOUT_FRAGMENTQUOTENUMBER = 469;

  private static final int LAYOUT_FRAGMENTRECHARGEANALYSE = 470;

  private static final int LAYOUT_FRAGMENTRECHARGEREPORT = 471;

  private static final int LAYOUT_FRAGMENTREGISTERFIRST = 472;

  private static final int LAYOUT_FRAGMENTREGISTERSECOND = 473;

  private static final int LAYOUT_FRAGMENTRESETFIRST = 474;

  private static final int LAYOUT_FRAGMENTRESETSECOND = 475;

  private static final int LAYOUT_FRAGMENTRETAILANTIBILL = 476;

  private static final int LAYOUT_FRAGMENTRETAILANTICHECKOUTLEFT = 477;

  private static final int LAYOUT_FRAGMENTRETAILBILL = 478;

  private static final int LAYOUT_FRAGMENTRETAILCHANGELEFT = 479;

  private static final int LAYOUT_FRAGMENTRETAILCHANGERIGHT = 480;

  private static final int LAYOUT_FRAGMENTRETAILEDITGOODINFO = 481;

  private static final int LAYOUT_FRAGMENTRETAILGOODS = 482;

  private static final int LAYOUT_FRAGMENTRETAILNEWGOODINFO = 483;

  private static final int LAYOUT_FRAGMENTRETAILOFFLINE = 484;

  private static final int LAYOUT_FRAGMENTRETAILORDER = 485;

  private static final int LAYOUT_FRAGMENTRETAILPRODUCTDETAIL = 486;

  private static final int LAYOUT_FRAGMENTRETAILREPORT = 487;

  private static final int LAYOUT_FRAGMENTRETAILRIGHTDETAIL = 488;

  private static final int LAYOUT_FRAGMENTRETAILSETTLE = 489;

  private static final int LAYOUT_FRAGMENTRETURNPRODUCT = 490;

  private static final int LAYOUT_FRAGMENTSCALESETTING = 491;

  private static final int LAYOUT_FRAGMENTSCAN = 492;

  private static final int LAYOUT_FRAGMENTSCANBYHW = 493;

  private static final int LAYOUT_FRAGMENTSELECTEDITEM = 494;

  private static final int LAYOUT_FRAGMENTSERVICEGOODS = 495;

  private static final int LAYOUT_FRAGMENTSETTING = 496;

  private static final int LAYOUT_FRAGMENTSHANGPINSETTING = 497;

  private static final int LAYOUT_FRAGMENTSHOUYINSETTING = 498;

  private static final int LAYOUT_FRAGMENTSMDEPUTYSHOW = 499;

  private static final int LAYOUT_FRAGMENTSOLDOUTCIKA = 500;

  /**
   * The STOCK and STORE groups from 501 to 507 mix names with and without the LAND suffix. Each
   * still has its own number, so lookups stay one-to-one.
   */
  private static final int LAYOUT_FRAGMENTSTOCKCHUKUEDLISTLAND = 501;

  private static final int LAYOUT_FRAGMENTSTOCKDETAIL = 502;

  private static final int LAYOUT_FRAGMENTSTOCKDETAILLAND = 503;

  private static final int LAYOUT_FRAGMENTSTOCKDETAILNEWLAND = 504;

  private static final int LAYOUT_FRAGMENTSTOCKRUKUEDLISTLAND = 505;

  private static final int LAYOUT_FRAGMENTSTOREDATA = 506;

  private static final int LAYOUT_FRAGMENTSTORESPROFILE = 507;

  private static final int LAYOUT_FRAGMENTSUBCARD = 508;

  private static final int LAYOUT_FRAGMENTSUBCARDXIAJIA = 509;

  private static final int LAYOUT_FRAGMENTSUPPLIERLIST = 510;

  private static final int LAYOUT_FRAGMENTTIAOMASCALESETTING = 511;

  private static final int LAYOUT_FRAGMENTTUIHUODETAIL = 512;

  private static final int LAYOUT_FRAGMENTVALUERECORD = 513;

  private static final int LAYOUT_FRAGMENTWORDERLIST = 514;

  private static final int LAYOUT_FRAGMENTWORDERS = 515;

  private static final int LAYOUT_FRAGMENTXIAODEZIFRONTPRINT = 516;

  private static final int LAYOUT_FRAGMENTXIAODEZILABELSETTING = 517;

  private static final int LAYOUT_FRAGMENTXIAODEZIMY = 518;

  private static final int LAYOUT_FRAGMENTXIAODEZITABLEBILL = 519;

  private static final int LAYOUT_FRAGMENTYAOHUODETAIL = 520;

  private static final int LAYOUT_FZTABLEPENDINGORDER = 521;

  private static final int LAYOUT_HEADLAND1 = 522;

  private static final int LAYOUT_HOMETITLEBIG = 523;

  private static final int LAYOUT_INVENTORYDETAILHEAD = 524;

  /**
   * This is the largest value, 525. Counting from 260, the shown block holds 525 − 260 + 1 = 266
   * constants, one per declaration. A table sized from these values must hold index 525. If it
   * starts at 260 instead, it needs 266 slots.
   */
  private static final int LAYOUT_INVENTORYTABLETOTAL = 525;
}
